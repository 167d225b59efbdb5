package com.ibm.rqm.adapter.library.data;

import com.ibm.rqm.adapter.library.util.AdapterUtil;
import com.ibm.rqm.integration.client.clientlib.RQMConnectionHelper;
import com.ibm.rqm.integration.client.clientlib.Util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.abdera.Abdera;
import org.apache.abdera.model.Document;
import org.apache.abdera.model.Element;
import org.apache.abdera.xpath.XPath;
import org.apache.abdera.xpath.XPathException;

public class NewRequester implements AdapterConstants
{
	ServerInformation server = null;
	AdapterInformation adapter = null;
	MachineInformation machine = null;
	private XPath xpath = null;
	private Map<String, String> namespaces = null;

	/**
	 * Whether or not the initial login to the server was successful
	 */
	private boolean initialLoginSuccessful = false;
	/**
	 * Any message that occurs during the initial login
	 */
	private String initialLoginMessage = "";
	/**
	 * The exception that occurred during the initial login
	 */
	private Exception initialLoginException = null;

	/**
	 * Amount of times we will try and reconnect to the server before giving up
	 */
	private static int NO_OF_RETRIES_ONERROR = 1;
	
	/**
	 * XML tag contains invalid characters. Any tag like this will be ignored.
	 */
	private CharSequence invalidXMLTagChars = " \t&<>\'\"/\\:";
	
	public static final String VERSION = "rqmversion:version";
	public static final String MAJORVERSION = "rqmversion:majorVersion";
	public static final String ROOTSERVICES = "/" + "rootservices";
	public static final String FOLDER = "qm:folder";
	public static final String FOLDERS = "qm:folders";
	public static final String URN = "qm:urn";
	public static final String NAME = "qm:name";
	public static final String FILE = "qm:file";
	
	/**
	 * The list of event listeners that are interested in connection messages passed by this class
	 */
	ArrayList<ConnectionMessageListener> connectionMessageListeners = new ArrayList<ConnectionMessageListener>();
	
	/*
	 * The following code is for handling of framework recorded manual script execution.
	 * We cache the recorded script between calls so further steps can be appended.
	 */
	private RecordedScript cachedRecordedScript = null;

	
	/**
	 * Constructor
	 * 
	 * Logs in to the server, determines project area support, sets up the
	 * XPath namespaces and retrieves the server version information.
	 * 
	 * @param serverInfo
	 *            - the server information
	 * @param adapterInfo
	 *            - the adapter information
	 */
	public NewRequester( ServerInformation serverInfo, AdapterInformation adapterInfo )
	{
		this.server = serverInfo;
		this.adapter = adapterInfo;

		/*
		 * create the machine information
		 */
		machine = new MachineInformation();

		/*
		 * try to connect to the server
		 */
		try
		{
			// Login and the project area check must succeed before any URL here is built, because
			// getServiceURL reads isProjectAreaSupported.
			this.server.login();
			this.server.setProjectAreaSupported(isProjectAreaSupported());
			initialLoginSuccessful = true;
			initialLoginMessage = "RQM_MSG_LOGIN_SUCCESS";
			// Listeners are usually added after construction, so in practice this event reaches
			// none.
			sendConnectionMessageEvent(initialLoginMessage, null);
		}
		catch( AdapterException e )
		{
			initialLoginSuccessful = false;
			initialLoginMessage = "RQM_MSG_LOGIN_FAILED";
			initialLoginException = e;
			sendConnectionMessageEvent(initialLoginMessage, initialLoginException);
		}

		// setXPath must run before retrieveAndSetVersionInformation and before any method that
		// selects nodes. xpath and namespaces stay null until it does.
		this.setXPath();

		
		// Failures here are only logged as a warning, so the server version fields may be left
		// unset.
		retrieveAndSetVersionInformation();
		
	}

	/**
	 * The public URI of the server the adapter talks to.
	 */
	public String getPublicURI()
	{
		return server.getUrl();
	}

	/**
	 * The aliases of the certificates in the user's smart card (Windows-MY) keystore.
	 */
	public static List<String> getKeystoreAliases() throws Exception
	{
		java.security.KeyStore keyStore = java.security.KeyStore.getInstance("Windows-MY"); //$NON-NLS-1$
		keyStore.load(null, null);
		return java.util.Collections.list(keyStore.aliases());
	}

	/**
	 * Returns true if the initial login to the server was successful
	 */
	public boolean wasInitialLoginSuccessful()
	{
		return initialLoginSuccessful;
	}
	
	/**
	 * Returns the initial login message
	 */
	public String getInitialLoginMessage()
	{
		return initialLoginMessage;
	}
	
	/**
	 * Returns the initial login exception
	 */
	public Exception getInitialLoginException()
	{
		return initialLoginException;
	}
	
	/**
	 * Will re-register the adapter on the server
	 * 
	 * Sends a qm:tooladapter document containing the identifier, title, description,
	 * creator, type, polling interval, state, hostname, ip address, mac address,
	 * fully qualified domain name and the capabilities of the adapter.
	 * 
	 * @throws AdapterException
	 */
	public void register() throws AdapterException
	{
		String clazz = NewRequester.class.getSimpleName();
		String method = "register";
		
		// A disconnected server gets one login attempt. If that fails, the shared DISCONNECTED
		// exception is thrown instead of the login error, which is reported only through the
		// listeners.
		if( !server.isConnected() )
		{
			/*
			 * try to reconnect
			 */
			try
			{
				if (Logger.Log.isDebugEnabled())
				{
					Logger.Log.debug(clazz + ": " + method + " server is not connected. Calling server.login()");
				}
				server.login();
				sendConnectionMessageEvent("RQM_MSG_RECONNECT_SUCCESS", null);
			}
			catch( AdapterException e )
			{
				sendConnectionMessageEvent("RQM_MSG_RECONNECT_FAILED", e);

				/*
				 * unable to reconnect
				 */
				throw AdapterException.DISCONNECTED;
			}
		}

		// Project area support is re-read on every register, because getServiceURL and therefore
		// getAdapterURL depend on it.
		server.setProjectAreaSupported(isProjectAreaSupported());
		
		/*
		 * check to see if we need to generate an id for the adapter (UUID)
		 */
		String adId = null;
		StringBuffer url = null;
		adId = adapter.getId();

		// The id is created only once and stored on the adapter, so later registrations reuse the
		// same server-side resource.
		if( adId == null )
		{
			/*
			 * use the server to generate a GUID
			 */
			if (Logger.Log.isDebugEnabled())
			{
				Logger.Log.debug(clazz + ": " + method + " adId is null. Calling getUniqueID()");
			}
			adId = getUniqueID();
			adapter.setId(adId);
		}

		StringBuffer xml = new StringBuffer(ResourceXML.createXMLSpecTag());
		xml.append(ResourceXML.createRootTag("qm:tooladapter", namespaces));
		xml.append(ResourceXML.createSimpleAttribute("dc", "identifier", adId));
		xml.append(ResourceXML.createSimpleAttribute("dc", "title", adapter.getName()));
		xml.append(ResourceXML.createSimpleAttribute("dc", "description", adapter.getDescription()));
		xml.append(ResourceXML.createSimpleAttribute("dc", "creator", server.getLogin()));
		xml.append(ResourceXML.createSimpleAttribute("qmadapter", "type", adapter.getType()));
		// The polling interval is sent in milliseconds, e.g. 5 becomes "5000". updateNeeded
		// compares with the same multiplication, so the two must change together.
		xml.append(ResourceXML.createSimpleAttribute("qmadapter", "pollinginterval", String.valueOf(adapter.getPollingInterval() * 1000) ));
		xml.append(ResourceXML.createSimpleAttribute("qmadapter", "state", adapter.getState()));
		xml.append(ResourceXML.createSimpleAttribute("qmadapter", "hostname", machine.getHostname()));
		xml.append(ResourceXML.createSimpleAttribute("qmadapter", "ipaddress", machine.getIpAddress()));
		xml.append(ResourceXML.createSimpleAttribute("qmadapter", "macaddress", machine.getMacAddress()));
		xml.append(ResourceXML.createSimpleAttribute("qmadapter", "fqdn", machine.getFQDN()));
		
		//Add all the capabilities individually
		if(adapter.getCapabilities() != null)
		{
			// Each capability is sent as its own element. updateNeeded compares them as a set
			// together with the count.
			for (String capability : adapter.getCapabilities()) 
			{
				xml.append(ResourceXML.createSimpleAttribute("qmadapter", "capability", capability));	
			}
		}		
		xml.append("</");
		xml.append("qm:tooladapter");
		xml.append(">");
		/*
		 * create URL to the server for this adapter
		 */
		url = new StringBuffer(getAdapterURL(adId));

		/*
		 * send the register adapter command
		 */
		String getURL = putData(url.toString(), xml.toString());
		URL valid_url;

		try
		{
			valid_url = new URL(getURL);
			/*
			 * register the adapter as registered on the server
			 */
			adapter.setRegistered(true);
			adapter.setGetURL(valid_url.toString());
		}
		catch( MalformedURLException e )
		{
			throw new AdapterException(AdapterException.FAILED_BAD_URL, e.getMessage(), e);
		}

		// This reloads the registration document to fill in the instruction and task URLs for
		// later polling.
		retrieveAdapterInformation();
	}

	/**
	 * Will un-register the adapter on the server
	 * 
	 * @throws AdapterException
	 */
	public void unRegister() throws AdapterException
	{
		String clazz = NewRequester.class.getSimpleName();
		String method = "unRegister";

		if( !server.isConnected() )
		{
			/*
			 * try to reconnect
			 */
			try
			{
				server.login();
				sendConnectionMessageEvent("RQM_MSG_RECONNECT_SUCCESS", null);
			}
			catch( AdapterException e )
			{
				sendConnectionMessageEvent("RQM_MSG_RECONNECT_FAILED", e);

				/*
				 * unable to reconnect
				 */
				throw AdapterException.DISCONNECTED;
			}
		}

		String adId = null;
		StringBuffer url = null;
		adId = adapter.getId();

		if( adId != null )
		{
			/*
			 * create URL to the server for this adapter
			 */
			url = new StringBuffer(getAdapterURL(null));
			url.append("/");
			url.append(adId);
			if (Logger.Log.isDebugEnabled())
			{
				Logger.Log.debug(clazz + ": " + method + ": calling deleteData with url :" + url);
			}

			/*
			 * send the delete adapter command
			 */
			if( HttpURLConnection.HTTP_OK == deleteData(url.toString()) )
				adapter.setRegistered(false);
			else
				throw new AdapterException(AdapterException.FAILED_UNREGISTRATION, Messages
						.getString("NewRequester.279"), null);
		}
		else
		{
			/*
			 * we cannot find that instance on the server
			 */
			throw new AdapterException(AdapterException.FAILED_RETRIEVING_ADAPTER_INFO, Messages
					.getString("NewRequester.16"), null);
		}
	}

	/**
	 * Checks to see if the adapter is already registered.
	 * This call will check the feed document of the adapter, and if an
	 * exception is thrown when the url is called it will be due to the fact
	 * that the adapter either does not know the url, or no adapter exists on
	 * the server.
	 * 
	 * @throws AdapterException
	 */
	public boolean isAdapterRegistered() throws AdapterException
	{
		String clazz = NewRequester.class.getSimpleName();
		String method = "isAdapterRegistered";
		boolean adapterIsRegistered = true;
		// The id field is read directly here. If it is null, the URL is the bare adapter
		// collection.
		String adapterUrl = getAdapterURL(getAdapter().id);
		
		/*
		 * Get the response from the adapter url
		 */
		Element response = null;
		try
		{
			// Any failure, and any non-200 reply (which returns null), is treated as "not
			// registered" rather than propagated.
			response = getResponse(adapterUrl);
		}
		catch (Exception e)
		{
			if (Logger.Log.isDebugEnabled())
			{
				Logger.Log.debug("Exception encountered checking adapter registration: " + e.getMessage());
			}
			response = null;
		}
		
		if (response == null)
		{
			adapterIsRegistered = false;
			if (Logger.Log.isDebugEnabled())
			{
				Logger.Log.debug(clazz + ": " + method + ": adapterNotRegistered. AdapterUrl :" + adapterUrl);
			}
		}
		else
		{
			/*
			 * The adapter is registered, but we need to create it again if
			 * something has changed 
			 */
			if (updateNeeded(response))
			{
				if (Logger.Log.isDebugEnabled())
				{
					Logger.Log.debug(clazz + ": " + method + ": update needed for adapter with Url :" + adapterUrl + " Calling register");
				}
				register();
			}
			else
			{
				adapter.setRegistered(true);
			}
		}
		
		return adapterIsRegistered; 
	}

	/**
	 * The registration document provides links for us to be able to reference
	 * the tasks from the server. This method loads the document, and parses the
	 * links to tasks and instructions and sets in the initialization objects.
	 * 
	 * @throws AdapterException
	 */
	public void retrieveAdapterInformation() throws AdapterException
	{
		/*
		 * retrieve the adapter from the server
		 */
		try {
			String getURL = adapter.getGetURL();
			// A cached GET URL from register takes precedence. Otherwise the URL is derived from
			// the id.
			if( getURL == null )
			{
				/*
				 * no url for our adapter
				 */
				getURL = getAdapterURL(adapter.getId());
			}
			adapter.setGetURL(getURL);
			Element element = getResponse(getURL);

			// A missing instructions or tasks link gives a NullPointerException. The catch below
			// turns it, like every other failure, into FAILED_RETRIEVING_ADAPTER_INFO.
			Element node = (Element) xpath.selectSingleNode(
					"qmadapter:instructions", element, namespaces);
			adapter.setInstructionsURL(node.getAttributeValue("href"));
			node = (Element) xpath.selectSingleNode("qmadapter:tasks",
					element, namespaces);
			adapter.setTasksURL(node.getAttributeValue("href"));

		} catch (Exception e) {

			throw new AdapterException(
					AdapterException.FAILED_RETRIEVING_ADAPTER_INFO, Messages
							.getString("NewRequester.16"), e);
		}
	}

	/**
	 * Returns the URL of the integration service on the server, including the
	 * project area alias if one applies
	 * 
	 * i.e.
	 * https://rqm.example/jazz/secure/service/com.ibm.rqm.integration.service.IIntegrationService/resources/&lt;alias&gt;
	 * 
	 * @return String
	 */
	private String getServiceURL()
	{
		StringBuffer sb = new StringBuffer(server.getUrl());
		sb.append("/secure/service/com.ibm.rqm.integration.service.IIntegrationService");

		//If the project alias has been set we should use it instead of the default project alias
		if(server.getProjectAreaAlias() != null)
		{
			sb.append("/resources");
			sb.append("/");
			sb.append(server.getProjectAreaAlias());
		}
		else if (server.isProjectAreaSupported())
		{
			sb.append("/resources");
			sb.append("/");
			sb.append(server.getDefaultProjectAreaAlias());
		}
		return sb.toString();
	}
	
	/**
	 * Returns the URL to get the JFS urls for all of its supported project areas
	 * 
	 * i.e.
	 * https://&lt;host name&gt;:9443/jazz/secure/service/com.ibm.rqm.integration.service.IIntegrationService/projects
	 * 
	 * @return String
	 */
	private String getProjectFeedURL()
	{
		StringBuffer sb = new StringBuffer(server.getUrl());
		sb.append("/secure/service/com.ibm.rqm.integration.service.IIntegrationService");
		sb.append("/projects");
		
		return sb.toString();
	}
	
	/**
	 * Returns the URL to the adapter service on the server
	 * 
	 * i.e.
	 * https://rqm.example/jazz/secure/service/com.ibm.rqm.integration.service.IIntegrationService/adapter/&lt;adapter id&gt;
	 * 
	 * @param adapterId
	 * 		The adapter id for the adapter; if null, the result url will not have the adapter id at the end
	 * @return String
	 */
	private String getAdapterURL(String adapterId)
	{
		// Both the registration PUT and the delete in unRegister build on this, so they honour the
		// project area alias the same way.
		StringBuffer sb = new StringBuffer(getServiceURL());
		sb.append("/adapter");
		if(adapterId != null)
		{
			sb.append("/");
			sb.append(adapterId);
		}
		return sb.toString();
	}

	/**
	 * @return MachineInformation
	 */
	public MachineInformation getMachine()
	{
		return machine;
	}

	/**
	 * Set the machine information. This is used if the automation to register
	 * this machine is not running on the local machine.
	 * 
	 * @param machine
	 */
	public void setMachine(MachineInformation machine)
	{
		this.machine = machine;
	}

	public ServerInformation getServer()
	{
		return server;
	}

	public AdapterInformation getAdapter()
	{
		return adapter;
	}

	/**
	 * Retrieves all the project areas supported in the jazz server
	 * 
	 * @return A Map of project areas, k = alias, v = project area name. if the JFS server doesn't support project areas this will
	 * return an empty map
	 */
	public Map<String, String> getAllProjectAreas()
	{
		
		String url = this.getProjectFeedURL();
			
		Map<String, String> returnObject = new HashMap<String, String>();
			
		Element element = null;
		try
		{
			element = getResponse(url);
		}
		catch(AdapterException e)
		{
			/*Assume project areas aren't supported.*/
			Logger.Log.error(Messages.getString("NewRequester.19"));//$NON-NLS-1$		
		}
		
		if (element != null)
		{
            // Any missing level (entry, content, project, alias) skips that entry silently. The
            // title comes from dc:title, then qm:title, and otherwise defaults to an empty name.
            List<Element> projectAreasInfo = (List<Element>) xpath.selectNodes("atom:entry", element,
                    namespaces);
            
            if (projectAreasInfo != null && projectAreasInfo.size() > 0)
            {
                for (Element projectArea : projectAreasInfo)
                {
                    Element content = (Element) xpath.selectSingleNode("atom:content", projectArea,
                            namespaces);
                    if (content != null)
                    {
                        Element project = (Element) xpath
                                .selectSingleNode("qm:project", content, namespaces);
                        if (project != null)
                        {
                            Element title = (Element) xpath.selectSingleNode("dc:title", project,
                                    namespaces);
                            if (title == null)
                            {
                                title = (Element) xpath.selectSingleNode("qm:title", project,
                                        namespaces);
                            }
                            
                            Element alias = (Element) xpath.selectSingleNode("qm:alias", project, namespaces);

                            String projectAreaName = "";
                            if (title != null)
                            {
                                projectAreaName = title.getText();
                            }
                            
                            if (alias != null)
                            {
                                // Aliases are the map keys, so a duplicate alias keeps only the
                                // last entry's name.
                                returnObject.put(alias.getText(), projectAreaName);
                            }
                        }
                    }

                }
            }
		}	
			

		return returnObject;

	}

	/**
	 * Sends an http GET to the server and retrieves a unique GUID to the caller
	 * 
	 * This method should be called instead of generating your own UUID as it
	 * guarantees that the UUID will be unique for this server. If the server
	 * does not return one, the current time in milliseconds is used.
	 * 
	 * returns String - the uuid guid to use for this server instance
	 */
	public String getUniqueID()
	{
		String clazz = NewRequester.class.getSimpleName();
		String method = "getUniqueID";
		String guid = null;

		try
		{
			/*
			 * UUID requests go to the integration service
			 */
			StringBuffer sb = new StringBuffer(server.getUrl());
			sb.append("/secure/service/com.ibm.rqm.integration.service.IIntegrationService");
			sb.append("/UUID");
			sb.append("/new");
			Map responseMap = RQMConnectionHelper.getFromServer(new URL(sb.toString()));
			Integer code = (Integer) responseMap.get("rqm_responseCode");
			String msg = (String) responseMap.get("rqm_responseMessage");

			// Only a 200 with a non-null body yields a server GUID. Anything else falls through to
			// the time-based id below.
			if( code != null && msg != null )
				if( code.intValue() == HttpURLConnection.HTTP_OK )
					guid = msg.toString().trim();
		}
		catch( Exception e )
		{
			/*
			 * in this case, we will create our own UUID, since we have already failed
			 * to get a guid from the server
			 */
			if (Logger.Log.isDebugEnabled())
			{
				Logger.Log.debug(clazz + ": " + method + " An exception thrown getting the UUID from the server.");
				Logger.Log.debug(e);
			}
		}

		if( guid == null || guid.trim().length() == 0 )
		{
			if (Logger.Log.isDebugEnabled())
			{
				Logger.Log.debug(clazz + ": " + method + " guid is null or blank from the server. Generating one with time-of-day");
			}
			// The fallback is the current epoch milliseconds as text. Two adapters registering in
			// the same millisecond would get the same id.
			guid = String.valueOf(System.currentTimeMillis());
		}
		return guid;
	}

	/**
	 * Downloads the given resource to the given stream
	 * 
	 * @param url
	 *            - "httpurl/filename" or "httpurl/filekey"
	 * @param outStream
	 * @return The response code. If 302 is returned, a reconnect is done.
	 */
	public Integer downloadResource(String url, OutputStream outStream)
	{
		Integer code = new Integer(HttpURLConnection.HTTP_INTERNAL_ERROR);
		Map responseMap = null;
		try
		{
			responseMap = RQMConnectionHelper.getResourceFromServer(new URL(url.toString()), outStream);
			code = (Integer) responseMap.get("rqm_responseCode");
		}
		catch( Exception e )
		{
		}

		// if the code is 302, the user is not logged in. Either a timeout or
		// never logged in.
		int count = 0;
		// The retry loop only runs if the first attempt returned 302. If the first call threw,
		// code stays at 500 and that value is returned with no retry.
		while( code.intValue() == HttpURLConnection.HTTP_MOVED_TEMP && count < NO_OF_RETRIES_ONERROR )
		{
			count++;
			Logger.Log.error(Messages.getString("NewRequester.27") + adapter.getId()
					+ Messages.getString("NewRequester.14") + code.toString());
			if (Logger.Log.isDebugEnabled() && responseMap != null)
				Logger.Log.debug(responseMap.toString());

			try
			{
				// kick off a login
				server.login();

				// outStream is the same stream given to the first attempt, so anything the first
				// attempt wrote to it is still there before the retry writes.
				responseMap = RQMConnectionHelper.getResourceFromServer(new URL(url.toString()), outStream);
				code = (Integer) responseMap.get("rqm_responseCode");
			}
			catch( AdapterException e )
			{
				sendConnectionMessageEvent("RQM_MSG_RECONNECT_FAILED", e);

			}
			catch( ProtocolException e )
			{
				sendConnectionMessageEvent("RQM_MSG_COMMUNICATION_ERROR", e);

			}
			catch( MalformedURLException e )
			{
				sendConnectionMessageEvent("RQM_MSG_COMMUNICATION_ERROR", e);

			}
			catch( IOException e )
			{
				sendConnectionMessageEvent("RQM_MSG_COMMUNICATION_ERROR", e);

			}
		}
		return code;
	}
	
	/**
	 * Downloads the given resource to the given stream
	 * 
	 * @param url
	 *            - "httpurl/filename" or "httpurl/filekey"
	 * @param outStream
	 * @param ifModifiedSince
	 *          - the http if modified since header
	 * @return A map with the response code and response header. If 302 is returned, a reconnect is done.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Object> downloadResource(String url, OutputStream outStream, long ifModifiedSince)
	{
		Integer code = new Integer(HttpURLConnection.HTTP_INTERNAL_ERROR);
		Map responseMap = null;
		Map<String, Object> response = new HashMap<String, Object>();
		try
		{
			responseMap = RQMConnectionHelper.getResourceFromServer(new URL(url.toString()), outStream, ifModifiedSince);
			code = (Integer) responseMap.get("rqm_responseCode");
			response.put("rqm_responseHeader", responseMap.get("rqm_responseHeader"));
		}
		catch( Exception e )
		{
		}

		// if the code is 302, the user is not logged in. Either a timeout or
		// never logged in.
		int count = 0;
		// Same single-retry rule as the two-argument overload. The retry omits ifModifiedSince, so
		// a retried download is unconditional.
		while( code.intValue() == HttpURLConnection.HTTP_MOVED_TEMP && count < NO_OF_RETRIES_ONERROR )
		{
			count++;
			Logger.Log.error(Messages.getString("NewRequester.29") + adapter.getId()
					+ Messages.getString("NewRequester.14") + code.toString());
			if (Logger.Log.isDebugEnabled() && responseMap != null)
				Logger.Log.debug(responseMap.toString());

			try
			{
				// kick off a login
				server.login();

				// On retry the "rqm_responseHeader" entry is not refreshed, so the header put into
				// the response map is from the first attempt.
				responseMap = RQMConnectionHelper.getResourceFromServer(new URL(url.toString()), outStream);
				code = (Integer) responseMap.get("rqm_responseCode");
			}
			catch( AdapterException e )
			{
				sendConnectionMessageEvent("RQM_MSG_RECONNECT_FAILED", e);

			}
			catch( ProtocolException e )
			{
				sendConnectionMessageEvent("RQM_MSG_COMMUNICATION_ERROR", e);

			}
			catch( MalformedURLException e )
			{
				sendConnectionMessageEvent("RQM_MSG_COMMUNICATION_ERROR", e);

			}
			catch( IOException e )
			{
				sendConnectionMessageEvent("RQM_MSG_COMMUNICATION_ERROR", e);

			}
		}
		// The code is returned as a String under "rqm_responseCode", unlike the Integer in
		// RQMConnectionHelper maps. Callers must parse it.
		response.put("rqm_responseCode", String.valueOf(code));
		return response;
	}

	/**
	 * Given an array of listed resources, upload them to the given task URL
	 * This will overwrite any previous values or add it to any existing ones.
	 * 
	 * @param String
	 *            url
	 * @param String
	 *            [] resources
	 * @throws AdapterException
	 * @return String - resourceURLs
	 * @deprecated 
	 */
	@Deprecated
	public String uploadResources(String url, String[] resources) throws AdapterException
	{
		/*
		 * Format :
		 * {
		 * "fileSeparator":"\/",
		 * "resourceList":["reporter.html","capture001.png"]
		 * }
		 */
		if( server.isProjectAreaSupported() )
		{
			StringBuffer string = new StringBuffer("{");
			string.append("\"fileSeparator\":");
			// The separator is prefixed with a backslash so the JSON string stays valid for "\" on
			// Windows. On Unix it becomes "\/", an escaped slash.
			String fileSep = "\\" + java.io.File.separator;
			string.append("\"").append(fileSep).append("\",");

			string.append("\"resourceList\":");
			string.append("[");
			for( int i = 0; i < resources.length; i++ )
			{
				if( i != 0 )
					string.append(",");
				string.append("\"");
				try
				{
					// Each resource name is URL-encoded, so quotes and separators inside a name
					// cannot break the JSON array.
					string.append(URLEncoder.encode(resources[i], "UTF-8"));
				}
				catch( UnsupportedEncodingException e )//make sure we add the data
				{
					string.append(URLEncoder.encode(resources[i]));
				}
				string.append("\"");
			}
			string.append("]}");
			String resource_urls;
			try
			{
				// give status of 100 since we are discarding most of the values
				resource_urls = logProgress(url, 100, -1, null, string.toString(), null);
			}
			catch( AdapterException e )
			{
				throw new AdapterException(AdapterException.FAILED_RESOURCE_UPLOAD, Messages.getString("NewRequester.43"),
						(Exception) e.getCause());
			}
			return resource_urls;
		}
		else
		{
			// Without project area support a plain format is sent: the separator, then ":name" for
			// each resource. For example, on Unix ["a","b"] becomes "/:a:b".
			StringBuffer string = new StringBuffer(File.separator);
			for( int i = 0; i < resources.length; i++ )
			{
				string.append(":");
				string.append(resources[i]);
			}
			String resource_urls;
			try
			{
				// give status of 100 since we are discarding most of the values
				resource_urls = logProgress(url, 100, -1, null, string.toString(), null);
			}
			catch( AdapterException e )
			{
				throw new AdapterException(AdapterException.FAILED_RESOURCE_UPLOAD, Messages.getString("NewRequester.43"),
						(Exception) e.getCause());
			}
			return resource_urls;
		}
	}

	/**
	 * Given an array of listed resources, upload them to the given task URL.
	 * 
	 * 
	 * @param url
	 * 			The polling url
	 * @param resources
	 * 			The name of the files
	 * @param dataStoreLocation
	 * 			The path to the directory where the file will be saved
	 * @return resourceURL
	 * @throws AdapterException
	 */  
	public String uploadResources(String url, String[] resources, String dataStoreLocation) throws AdapterException
	{
		/*
		 * Format :
		 * {
		 * "fileSeparator":"\/",
		 * "dataStoreLocation":"/data/rft003",
		 * "resourceList":["reporter.html","capture001.png"]
		 * }
		 */
		if( isProjectAreaSupported() )
		{
			String message = null;
			int code = -1;
			StringBuffer string = new StringBuffer("{");
			string.append("\"fileSeparator\":");
			String fileSep = "\\" + java.io.File.separator;
			string.append("\"").append(fileSep).append("\",");

			//This is the file path that we want to save the data to 
			if(dataStoreLocation != null)
			{
				string.append("\"dataStoreLocation\":");
				try
				{
					string.append("\"").append(URLEncoder.encode(dataStoreLocation, "UTF-8")).append("\",");
				}
				catch( UnsupportedEncodingException e )//make sure we add the data
				{
					// This fallback does not add the surrounding quotes or the trailing comma,
					// unlike the UTF-8 path above.
					string.append(URLEncoder.encode(dataStoreLocation));
				}
			}
			
			if (dataStoreLocation == null)
			{
				code = HttpURLConnection.HTTP_NOT_FOUND;
				message = "labelInvalidDir";
			}
			
			string.append("\"resourceList\":");
			string.append("[");
			for( int i = 0; i < resources.length; i++ )
			{
				if( i != 0 )
					string.append(",");
				string.append("\"");
				try
				{
					string.append(URLEncoder.encode(resources[i], "UTF-8"));
				}
				catch( UnsupportedEncodingException e )//make sure we add the data
				{
					string.append(URLEncoder.encode(resources[i]));
				}
				string.append("\"");
			}
			string.append("]}");
			String resource_urls;
			try
			{
				// give status of 100 since we are discarding most of the values
				resource_urls = logProgress(url, 100, code, message, string.toString(), null);
			}
			catch( AdapterException e )
			{
				throw new AdapterException(AdapterException.FAILED_RESOURCE_UPLOAD, Messages.getString("NewRequester.43"),
						(Exception) e.getCause());
			}
			return resource_urls;
		}
		else
		{
			StringBuffer string = new StringBuffer(File.separator);
			for( int i = 0; i < resources.length; i++ )
			{
				string.append(":");
				string.append(resources[i]);
			}
			String resource_urls;
			try
			{
				// give status of 100 since we are discarding most of the values
				resource_urls = logProgress(url, 100, -1, null, string.toString(), null);
			}
			catch( AdapterException e )
			{
				throw new AdapterException(AdapterException.FAILED_RESOURCE_UPLOAD, Messages.getString("NewRequester.43"),
						(Exception) e.getCause());
			}
			return resource_urls;
		}
	}
	
	/**
	 * Returns the Instructions XML feed document for the adapter
	 * 
	 * @return Element - includes the version and description
	 * @throws AdapterException
	 */
	public Element getAdapterInstructions() throws AdapterException
	{
		Element response = null;
		if( !server.isConnected() )
		{
			/*
			 * try to reconnect
			 */
			try
			{
				server.login();
				sendConnectionMessageEvent("RQM_MSG_RECONNECT_SUCCESS", null);
			}
			catch( AdapterException e )
			{
				sendConnectionMessageEvent("RQM_MSG_RECONNECT_FAILED", e);

				/*
				 * unable to reconnect
				 */
				throw AdapterException.DISCONNECTED;
			}
		}

		try
		{
			String url = getAdapter().getInstructionsURL();

			if( url == null )
			{
				/*
				 * no url for instructions
				 */
				retrieveAdapterInformation();
				url = adapter.getInstructionsURL();
			}

			response = getResponse(url);
		}
		catch( AdapterException e )
		{
			/*
			 * try to reconnect
			 */
			try
			{
				server.login();
				sendConnectionMessageEvent("RQM_MSG_RECONNECT_SUCCESS", null);
			}
			catch( AdapterException ae )
			{
				sendConnectionMessageEvent("RQM_MSG_RECONNECT_FAILED", ae);

				/*
				 * unable to reconnect
				 */
				throw ae;
			}
		}
		return response;
	}

	/**
	 * Returns the XML feed document for the adapter tasks on the server
	 * 
	 * @throws AdapterException
	 */
	public Element getAdapterTasks() throws AdapterException
	{
		/*
		 * get the tasks for the adapter
		 */
		String url = getAdapter().getTasksURL();

		if( url == null )
		{
			/*
			 * no url for tasks
			 */
			retrieveAdapterInformation();
			url = adapter.getTasksURL();
		}

		return getResponse(url);
	}

	/**
	 * Take the given task by setting the taken flag to true
	 * 
	 * @param url
	 * @throws AdapterException
	 * @return String
	 */
	public String takeAdapterTask(String url) throws AdapterException
	{
		StringBuffer xml = new StringBuffer(ResourceXML.createXMLSpecTag());
		xml.append(ResourceXML.createRootTag("qm:adaptertask", namespaces));
		xml.append("<qmtask:taken>true</qmtask:taken>");
		xml.append(ResourceXML.createCloseTag("qm:adaptertask"));

		return putData(url, xml.toString());
	}

	/**
	 * given the task's specific URL, updates the status of the task by setting
	 * the progress. Note that a value of 100 for progress will complete the
	 * task.
	 * 
	 * @param String
	 *            url - task url
	 * @param int progress - set to -1 to skip
	 * @param int code - set to -1 to skip
	 * @param String
	 *            message
	 * @throws AdapterException
	 * @return Element - always null
	 */
	public Element logProgress(String url, int progress, int code, String message) throws AdapterException
	{
		logProgress(url, progress, code, message, null, null);
		return null;
	}

	/**
	 * given the task's specific URL, updates the status of the task by setting
	 * the progress. Note that a value of 100 for progress will complete the
	 * task.
	 * 
	 * @param String
	 *            url - task url
	 * @param int progress - set to -1 to skip
	 * @param int code - set to -1 to skip
	 * @param String
	 *            message
	 * @param CustomProperty
	 *            [] properties
	 * @throws AdapterException
	 * @return String - the response content of the update
	 */
	public String logProgress(String url, int progress, int code, String message, CustomProperty[] properties)
			throws AdapterException
	{
		return logProgress(url, progress, code, message, null, properties);

	}

	/**
	 * given the task's specific URL, updates the status of the task by setting
	 * the progress. Note that a value of 100 for progress will complete the
	 * task.
	 * 
	 * @param String
	 *            url - task url
	 * @param int progress - set to -1 to skip
	 * @param int code - set to -1 to skip
	 * @param String
	 *            message
	 * @param String
	 *            data to log - if there is other data to be sent other than
	 *            custom properties
	 * @param CustomProperty
	 *            [] properties
	 * @throws AdapterException
	 * @return String - the response content of the update
	 */
	public String logProgress(String url, int progress, int code, String message, String data, CustomProperty[] properties)
			throws AdapterException
	{
		return logProgress(url, progress, code, message, data, properties, null);
	}

	/**
	 * given the task's specific URL, updates the status of the task by setting
	 * the progress. Note that a value of 100 for progress will complete the
	 * task.
	 * 
	 * @param String
	 *            url - task url
	 * @param int progress - set to -1 to skip
	 * @param int code - set to -1 to skip
	 * @param String
	 *            message
	 * @param CustomProperty
	 *            [] properties
	 * @param execVariables
	 *            execVariables - a set of execution variables to update on the task
	 * @throws AdapterException
	 * @return String - the response content of the update
	 */
	public String logProgress(String url, int progress, int code, String message, String data, CustomProperty[] properties, Properties execVariables)
			throws AdapterException
	{
		StringBuffer xml = new StringBuffer(ResourceXML.createXMLSpecTag());
		xml.append(ResourceXML.createRootTag("qm:adaptertask", namespaces));

		// Only a positive progress is sent. Both 0 and -1 leave progress unchanged.
		if( progress > 0 )
		{
			xml.append("<qmtask:progress>");
			xml.append(String.valueOf(progress));
			xml.append("</qmtask:progress>");
		}

		// Progress 100 also sets the request state to complete, which finishes the task on the
		// server.
		if( progress == 100 )
		{
			xml.append("<alm:state>");
			xml.append("com.ibm.rqm.executionframework.common.requeststate.complete");
			xml.append("</alm:state>");
		}

		// The message is sent only together with a positive status code, and it is cut to 250
		// characters.
		if( code > 0 )
		{
			xml.append("<qmtask:statusCode>");
			xml.append(String.valueOf(code));
			xml.append("</qmtask:statusCode>");

			// If a code is set, set the message.
			// Messages can be empty and are allowed to be.
			if( message != null && message.length() > 0 )
			{
				xml.append("<qmtask:message>");
				xml.append((message.length() <= ALLOWED_MSG_LEN) ? message : message.substring(0, ALLOWED_MSG_LEN));
				xml.append("</qmtask:message>");
			}
		}

		if (data != null)
		{
			xml.append("<qmtask:data>");
			// The data is inserted unescaped. Callers such as uploadResources pass JSON with
			// URL-encoded names, which contains no XML markup.
			xml.append(data);
			xml.append("</qmtask:data>");
		}
		
		// send along any other custom properties
		if( properties != null )
		{
			xml.append("<").append("qmtask").append(":properties>");
			for( int i = 0; i < properties.length; i++ )
			{
				xml.append("<").append("qmtask").append(":property");
				xml.append(" propertyName=\"").append(validateStringFields(String.valueOf(properties[i].getPropertyName()))).append("\"");
				// The property type is written as prefix:URL, and each part is "null" when unset,
				// because of String.valueOf.
				xml.append(" propertyType=\"").append(String.valueOf(properties[i].getNameSpacePrefix())).append(":").append(String.valueOf(properties[i].getNameSpaceURL()))
						.append("\">");
				xml.append(validateMediumStringFields(String.valueOf(properties[i].getPropertyValue())));
				xml.append("</").append("qmtask").append(":property>");
			}
			xml.append("</").append("qmtask").append(":properties>");
		}
		
		if (execVariables != null && !execVariables.isEmpty())
		{
			xml.append("<").append("qm:variables").append(">");
			Enumeration<Object> keys = execVariables.keys();
			while (keys.hasMoreElements())
			{
				String propName = (String)keys.nextElement();
				if (propName != null && !propName.equals(""))
				{
					xml.append("<").append("qm:variable").append(">");
					xml.append("<").append("qm:name").append(">");
					xml.append(Util.escapeXML(propName));
					xml.append("</").append("qm:name").append(">");
					
					xml.append("<").append("qm:value").append(">");
					// Variable names and values are XML-escaped.
					xml.append(Util.escapeXML(execVariables.getProperty(propName)));
					xml.append("</").append("qm:value").append(">");
					xml.append("</").append("qm:variable").append(">");
				}
			}
			xml.append("</").append("qm:variables").append(">");
		}
		
		xml.append(ResourceXML.createCloseTag("qm:adaptertask"));

		String result = putData(url, xml.toString());
		return result;
	}

	/**
	 * given the task's specific URL for an execution request task, creates the
	 * execution result on the server and updates the task to indicate that an
	 * execution result was generated.
	 * 
	 * @param String
	 *            url - fallback url for the result if the task has no execution result link
	 * @param Element
	 *            task - the task element
	 * @param ILogResult
	 *            logResult - the result to create
	 * @throws AdapterException
	 * @return Element - always null
	 */
	public Element createResult(String url, Element task, ILogResult logResult)
			throws AdapterException
	{
		// Check to see if we should load an attachments file with it.
		String attachmentsPath = System.getProperty("com.ibm.rqm.adapter.resultAttachmentsFile");
		// The attachments file named by this system property is loaded and deleted before the
		// attachments are created below.
		if (attachmentsPath != null && attachmentsPath.length() > 0
				&& logResult instanceof AbstractLogResult)
		{
			logAttachmentsFromFile((AbstractLogResult)logResult, new File(attachmentsPath));
		}

		// Create the attachments
        // This could take a while if we have a lot of attachments to send.
        ArrayList<String> attachmentIds = new ArrayList<String>();
        List<String> ids = logResult.getAttachmentIds();
        if (ids != null)
        {
            for (String attachmentId : ids)
            {
                attachmentIds.add(attachmentId);
            }
        }
        List<ILogResult.Attachment> attachments = logResult.getAttachments();
        if (attachments != null)
        {
            for (ILogResult.Attachment attachment : attachments)
            {
                // A failed upload returns null and is skipped, so the result is still created
                // without that attachment.
                String attachmentId = createAttachment(attachment.file, attachment.contentType);
                if (attachmentId != null && attachmentId.length() > 0)
                {
                    attachmentIds.add(attachmentId);
                }
            }
        }

        // create the new result
        String resultItemId = null;
        String resultId = null;
        String resultStateId = null;
        String taskUpdateURL = null;
        Element result = internalCreateResult(url, task, logResult,
                attachmentIds.toArray(new String[attachmentIds.size()]));
        // A null result (no response content) is passed to selectSingleNode unchecked.
        Element resultItemElement = (Element) xpath.selectSingleNode("rqm:resultItemId", result, namespaces);
        resultItemId = resultItemElement == null ? null : resultItemElement.getText();
        Element resultIdElement = (Element) xpath.selectSingleNode("rqm:resultId", result, namespaces);
        resultId = resultIdElement == null ? null : resultIdElement.getText();
        Element resultStateIdElement = (Element) xpath.selectSingleNode("rqm:resultStateId", result,
                namespaces);
        resultStateId = resultStateIdElement == null ? null : resultStateIdElement.getText();
        
	    /*
         * update the task with the created result
         */
        Element taskUpdate = (Element) xpath.selectSingleNode("qmtask:updateURL", task, namespaces);
        taskUpdateURL = taskUpdate == null ? null : taskUpdate.getAttributeValue("href");
        StringBuffer xml = null;
        // The task update carries resultItemId and resultId when the server returned an item id.
        // Otherwise only resultStateId is sent as a custom property.
        if (resultItemId != null)
        {
            xml = new StringBuffer(ResourceXML.createXMLSpecTag());
            xml.append(ResourceXML.createRootTag("qm:adaptertask", namespaces));
            if( resultItemId != null ) 
            {
                xml.append("<qmtask:resultItemId>");
                xml.append(resultItemId);
                xml.append("</qmtask:resultItemId>");
            }
            if( resultId != null ) 
            {
                xml.append("<qmtask:resultId>");
                xml.append(resultId);
                xml.append("</qmtask:resultId>");
            }
            xml.append(ResourceXML.createCloseTag("qm:adaptertask"));

            // If the task has no qmtask:updateURL, taskUpdateURL is null. new URL then fails, and
            // putData throws FAILED_BAD_URL.
            putData(taskUpdateURL, xml.toString());
        }
        else
        {
            CustomProperty property = new CustomProperty();
            property.setPropertyName("resultStateId");
            property.setPropertyValue(resultStateId);
            logProgress(taskUpdateURL, -1, -1, null, new CustomProperty[] { property });
        }

		xml = new StringBuffer(ResourceXML.createXMLSpecTag());
		
		return null;
	}

	private Element internalCreateResult(String url, Element task, ILogResult logResult, String[] attachmentId)
			throws AdapterException
	{
		// The task's own execution result link takes precedence over the url argument.
		String resultURL = getLinkHref("qm:executionresult", task);

		if( resultURL == null )
		{
			/*
			 * no url for the result
			 */
			resultURL = url;
		}

		CustomProperty[] custProps = logResult.getCustomProperties();
		String[] addtionalNameSpacces = getAdditionalNameSpaces(custProps);
		HashMap<String, String> nameSpaces = new HashMap<String, String>();
		nameSpaces.putAll(namespaces);
		// Custom property namespaces are added to the root tag, so their prefixes are declared
		// before they are used below. An entry without a colon is ignored.
		for( int i = 0; i < addtionalNameSpacces.length; i++ )
		{
			int indexOfColon = addtionalNameSpacces[i].indexOf(':');
			String prefix = "";
			String nameSpace = "";
			if( indexOfColon > -1 )
			{
				prefix = addtionalNameSpacces[i].substring(0, indexOfColon);
				nameSpace = addtionalNameSpacces[i].substring(indexOfColon + 1);
				nameSpaces.put(prefix, nameSpace);
			}
		}

		StringBuilder xml = new StringBuilder(ResourceXML.createXMLSpecTag());
		xml.append(ResourceXML.createRootTag("qm:executionresult", nameSpaces));

		String state = validateStringFields(String.valueOf(logResult.getStatus().logResultId()));
		if( state.length() > 0 )
		{
			xml.append("<").append("alm").append(":state>");
			xml.append(state);
			xml.append("</").append("alm").append(":state>");
		}

		String machine = validateStringFields(String.valueOf(logResult.getMachine()));
		// A blank machine falls back to the local host name, and is omitted only if that is blank
		// too.
		if( machine.length() == 0 )
		{
			// Machine is allowed to be blank on creation.
			machine = this.machine.getHostname();
		}
		if( machine.length() > 0 )
		{
			xml.append("<").append("qmresult").append(":machine>");
			xml.append(machine);
			xml.append("</").append("qmresult").append(":machine>");
		}

		String buildId = validateStringFields(String.valueOf(logResult.getBuildId()));
		if( buildId.length() > 0 )
		{
			xml.append("<").append("qmresult").append(":buildid>");
			xml.append(buildId);
			xml.append("</").append("qmresult").append(":buildid>");
		}

		xml.append("<").append("qmresult").append(":starttime>");
		xml.append(String.valueOf(logResult.getStartTime()));
		xml.append("</").append("qmresult").append(":starttime>");

		xml.append("<").append("qmresult").append(":endtime>");
		xml.append(String.valueOf(logResult.getEndTime()));
		xml.append("</").append("qmresult").append(":endtime>");

		xml.append("<").append("qmresult").append(":pointsattempted>");
		xml.append(String.valueOf(logResult.getPointsAttempted()));
		xml.append("</").append("qmresult").append(":pointsattempted>");

		xml.append("<").append("qmresult").append(":pointspassed>");
		xml.append(String.valueOf(logResult.getPointsPassed()));
		xml.append("</").append("qmresult").append(":pointspassed>");

		xml.append("<").append("qmresult").append(":pointsfailed>");
		xml.append(String.valueOf(logResult.getPointsFailed()));
		xml.append("</").append("qmresult").append(":pointsfailed>");

		xml.append("<").append("qmresult").append(":pointsblocked>");
		xml.append(String.valueOf(logResult.getPointsBlocked()));
		xml.append("</").append("qmresult").append(":pointsblocked>");

		xml.append("<").append("qmresult").append(":pointsinconclusive>");
		xml.append(String.valueOf(logResult.getPointsInconclusive()));
		xml.append("</").append("qmresult").append(":pointsinconclusive>");

		xml.append("<").append("qmresult").append(":remoteexecution>");
		xml.append("true");
		xml.append("</").append("qmresult").append(":remoteexecution>");

		String resultId = getValue("qmtask:resultId", task);
		if( resultId != null )
		{
			xml.append("<").append("qmresult").append(":resultId>");
			xml.append(resultId);
			xml.append("</").append("qmresult").append(":resultId>");
		}

		String owner = getValue("alm:owner", task);
		if( owner != null )
		{
			xml.append("<").append("alm").append(":owner>");
			xml.append(owner);
			xml.append("</").append("alm").append(":owner>");
		}

		String isKeyword = getValue("qmtask:isKeyword", task);
		// Only keyword tasks carry item and step result ids, and their results are PUT in place
		// further down.
		if( isKeyword != null && Boolean.TRUE.toString().equals(isKeyword) )
		{
			String resultItemId = getValue("qmtask:resultItemId", task);
			if( resultItemId != null )
			{
				xml.append("<").append("qmresult").append(":resultItemId>");
				xml.append(resultItemId);
				xml.append("</").append("qmresult").append(":resultItemId>");
			}
			String stepResultItemId = getValue("qmtask:stepResultItemId", task);
			if( stepResultItemId != null )
			{
				xml.append("<").append("qmresult").append(":stepResultItemId>");
				xml.append(stepResultItemId);
				xml.append("</").append("qmresult").append(":stepResultItemId>");
			}
		}

		ILogEvent[] logEvents = logResult.getLogEvents();
		if( logEvents != null )
		{
			xml.append("<").append("qmresult").append(":stepResults>");
			for( int j = 0; j < logEvents.length; j++ )
			{
				ILogEvent logEvent = logEvents[j];
				String stepResult = validateStringFields(String.valueOf(logEvent.getResult().logResultId()));
				if( stepResult.length() > 0 )
				{
					xml.append("<").append("qmresult").append(":stepResult");
					xml.append(" result=\"").append(stepResult).append("\"");
					xml.append(" startTime=\"").append(String.valueOf(logEvent.getStartTime())).append("\"");
					xml.append(" endTime=\"").append(String.valueOf(logEvent.getEndTime())).append("\">");

					// step properties
					CustomProperty[] properties = logEvent.getProperties();
					if( properties != null )
					{
						xml.append("<").append("qmresult").append(":properties>");
						for( int i = 0; i < properties.length; i++ )
						{
							xml.append("<").append("qmresult").append(":property");
							xml.append(" propertyName=\"").append(validateStringFields(String.valueOf(properties[i].getPropertyName()))).append("\"");
							xml.append(" propertyType=\"").append(String.valueOf(properties[i].getNameSpacePrefix())).append(":")
									.append(String.valueOf(properties[i].getNameSpaceURL())).append("\">");
							xml.append(validateMediumStringFields(String.valueOf(properties[i].getPropertyValue())));
							xml.append("</").append("qmresult").append(":property>");
						}
						xml.append("</").append("qmresult").append(":properties>");
					}
					xml.append("</").append("qmresult").append(":stepResult>");
				}
			}

			xml.append("</").append("qmresult").append(":stepResults>");
		}
		// Include any links that are required. In the case of keywords and
		// regular steps, additional links may be added.
		String ewiLink = getLinkHref("qm:executionworkitem", task);
		String testCaseLink = logResult.getTestCaseLink();

		String testScriptLink = getLinkHref("qm:remotescript", task);

		String[] defectLinks = logResult.getDefectLinks();

		if( testScriptLink != null )
		{
			if (testScriptLink.indexOf("/remotescript/") > 0 )
			{
				testScriptLink = "..".concat(testScriptLink.substring(testScriptLink.indexOf("/remotescript/")));
			}	
			xml.append("<").append("qm").append(":").append("remotescript").append(" href=\"").append(
					testScriptLink).append("\"/>");
		}
		if( testCaseLink != null )
			xml.append("<").append("qm").append(":").append("testcase").append(" href=\"").append(testCaseLink)
					.append("\"/>");
		if( task != null && ewiLink != null )
		{
			// The executionworkitem link is made relative in the same way as the remote script
			// link above.
			if (ewiLink.indexOf("/executionworkitem/") > 0 )
			{
				ewiLink = "..".concat(ewiLink.substring(ewiLink.indexOf("/executionworkitem/")));
			}
			xml.append("<").append("qm").append(":").append("executionworkitem").append(" href=\"").append(
					ewiLink).append("\"/>");
		}
		String getURL = adapter.getGetURL();
		if (getURL != null)
		{
			xml.append("<").append("qmresult").append(":").append("adapter").append(" href=\"").append(
			getURL).append("\"/>");
		}

		if( defectLinks != null )
			for( int i = 0; i < defectLinks.length; i++ )
				xml.append("<").append("qm").append(":").append("defect").append(" href=\"").append(
						defectLinks[i]).append("\"/>");
		
		if( attachmentId != null && attachmentId.length > 0)
		{
			for(int i = 0; i < attachmentId.length; i++)
			{
				//Add the attachment to the execution result using the link
				xml.append("<").append("qm").append(":").append("attachment").append(" href=\"").append(server.getUrl())
					.append("/secure/service/com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService/").append(attachmentId[i]).append("\"/>");
			}
		}
		
		List<ILogResult.LinkContribution> linkContributions = logResult.getLinkContributions();
		if (linkContributions != null)
		{
			for (ILogResult.LinkContribution link : linkContributions)
			{
				String linkName = validateStringFields(link.name);
				String linkUri = link.uri != null ? validateMediumStringFields(link.uri.toString()) : "";
				if (linkName.length() > 0 && linkUri.length() > 0)
				{
					xml.append("<").append("qm").append(":")
							.append("contribution")
							.append(" href=\"").append(Util.escapeXML(linkUri))
							.append("\"")
							.append(" name=\"")
							.append(Util.escapeXML(linkName)).append("\"")
							.append("/>");
				}
			}
		}
		
		if( custProps != null )
		{
			for( int i = 0; i < custProps.length; i++ )
			{
				// reject any property that contains invalid characters
				String propName = custProps[i].getPropertyName().trim();
				String propNameSpace = custProps[i].getNameSpacePrefix();
				
				// A name with space, tab, &, <, >, or a single or double quote cannot be an XML
				// tag. It is logged and dropped instead of corrupting the document.
				if (Util.containsAny(propName, invalidXMLTagChars))
				{
					Logger.Log.error(Messages.getString("NewRequester.292")  + propName); //$NON-NLS-1$
				}
				else
				{				
					// In this variant, properties without a namespace prefix are dropped silently.
					// internalCreateResultWithElements writes them with an empty prefix.
					if (propNameSpace != null && !propNameSpace.equals(""))
					{
						xml.append("<").append(validateStringFields(propNameSpace)).append(":").append(validateStringFields(propName));
						xml.append(">");
						xml.append(Util.escapeXML(validateMediumStringFields(String.valueOf(custProps[i].getPropertyValue()))));
						xml.append("</").append(validateStringFields(propNameSpace)).append(":").append(validateStringFields(propName)).append(">");
					}
				}
			}
		}
		
		Properties variables = logResult.getExecutionVariables();
		if (variables != null && !variables.isEmpty())
		{
			xml.append("<").append("qm:variables").append(">");
			Enumeration<Object> keys = variables.keys();
			while (keys.hasMoreElements())
			{
				String propName = (String)keys.nextElement();
				if (propName != null && !propName.equals(""))
				{
					xml.append("<").append("qm:variable").append(">");
					xml.append("<").append("qm:name").append(">");
					xml.append(Util.escapeXML(propName));
					xml.append("</").append("qm:name").append(">");
					
					xml.append("<").append("qm:value").append(">");
					xml.append(Util.escapeXML(variables.getProperty(propName)));
					xml.append("</").append("qm:value").append(">");
					xml.append("</").append("qm:variable").append(">");
				}
			}
			xml.append("</").append("qm:variables").append(">");
		}
		
		// Always include the adapter id
		xml
				.append("<").append(validateStringFields("qmadapter")).append(":").append(
						validateStringFields("adapterId"));
		xml.append(">");
		xml.append(validateStringFields(adapter.getId()));
		xml
				.append("</").append(validateStringFields("qmadapter")).append(":").append(
						validateStringFields("adapterId")).append(">");
		
		String notes = logResult.getNotes();
		if( notes != null && notes.length() > 0 )
		{
			xml.append("<").append("qmresult").append(":").append("details").append(">");
			xml.append("<").append("xhtml").append(":").append("div").append(">");
			// Notes are inserted raw inside an xhtml div, so they must already be well-formed
			// XHTML.
			xml.append(notes);
			xml.append("</").append("xhtml").append(":").append("div").append(">");
			xml.append("</").append("qmresult").append(":").append("details").append(">");
		}
		
		xml.append(ResourceXML.createCloseTag("qm:executionresult"));

		Map<String, Object> responseMap = new Hashtable<String, Object>();
		// keyword results are updated in place, all others are created
		if (isKeyword != null && isKeyword.equals("true"))
			putData(resultURL, xml.toString(), responseMap);
		else
			postData(resultURL, xml.toString(), responseMap);

		Object obj = responseMap.get("rqm_responseContent");
		Element element = null;
		if( obj != null )
		{
			element = getElement(obj);
		}
		return element;
	}

	/**
	 * Creates an attachment on the server for a given file.
	 * 
 	 * @param filepath
	 * 			The full path to the file to attach.
	 * @param contentType
	 * 			The mime type for the attachment.  This can be gotten using URLConnection.guessContentTypeFromName().
	 * @param customField
	 * 			Optional custom field value passed to the server, may be null.
	 * @return The server side identifier for the attachment object
	 */
	public String createAttachment(String filepath, String contentType, String customField)
	{
		String attachmentId = null;
		StringBuffer url = new StringBuffer(server.getUrl());
		url.append("/secure/service/com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService");
		if ( customField != null && customField.length() > 0)
		{
			// customField is appended as-is. logAttachmentsFromFile URL-encodes the label before
			// passing it here, so other callers must encode too.
			url.append("?customField=");
			url.append(customField);
			
			//Add the project area
	        if(server.getProjectAreaAlias() != null)
	        {
	        	url.append("&projectAlias=");
        		url.append(server.getProjectAreaAlias());
	        }
		}
        else if(server.getProjectAreaAlias() != null)
        {
        	url.append("?projectAlias=");
        	url.append(server.getProjectAreaAlias());
        }
		
		Map<String, Object> map = null;
		try
		{
			map = RQMConnectionHelper.postFileToServer(new URL(url.toString()), filepath, contentType);
			Integer responseCode = (Integer) map.get("rqm_responseCode");

			int count = 0;
			// A null "rqm_responseCode" makes this unboxing throw. The catch below then swallows
			// it and the method returns null.
			while( responseCode.intValue() == HttpURLConnection.HTTP_MOVED_TEMP
					&& count < NO_OF_RETRIES_ONERROR )
			{
				count++;
				Logger.Log.error(Messages.getString("NewRequester.257") + adapter.getId()
						+ Messages.getString("NewRequester.14") + responseCode.toString());
				if (Logger.Log.isDebugEnabled())
				{
					Logger.Log.debug(map.toString());
				}

				// kick off a login
				server.login();

				map = RQMConnectionHelper.postFileToServer(new URL(url.toString()), filepath, contentType);

				responseCode = (Integer) map.get("rqm_responseCode");
			}
			
			// parse the response to get the returned attachment string identifier
			//<html><body>File Upload Response:wsdl#a73d9126-79c3-4ad6-80e5-62f42c5a0692,UPLOADED,test.html</body></html>
			
			String rqmContent = map.get("rqm_responseContent").toString();
			if (rqmContent != null && rqmContent.startsWith("<html><body>File Upload Response:"))
			{
				// parse it
				int beg_index = "<html><body>File Upload Response:".length();
				// If the closing tag is missing, end_index is -1 and substring throws. The
				// catch-all turns that into a null attachment id.
				int end_index = rqmContent.indexOf("</body></html>");
				rqmContent = rqmContent.substring(beg_index, end_index);

				if (rqmContent != null)
				{
					String[] results = rqmContent.split(",");
					if (results != null && results.length == 3)
					{
						attachmentId = results[0];
					}
				}
			}
		}
		catch(Exception e) 
		{

		}
			
		return attachmentId;
	}
	
	/**
	 * @see #createAttachment(String, String, String)
	 */
	public String createAttachment(String filepath, String contentType)
	{
		return createAttachment(filepath, contentType, null);
	}

	/**
	 * @see #createAttachment(String, String, String)
	 */
	public String createAttachment(File file, String contentType, String customField)
	{
		return createAttachment(file.getAbsolutePath(), contentType, customField);
	}

	/**
	 * @see #createAttachment(String, String, String)
	 */
	public String createAttachment(File file, String contentType)
	{
		return createAttachment(file.getAbsolutePath(), contentType, null);
	}
	
	/**
	 * Does the same thing as {@link #createAttachment(String, String)} but returns an object that has the attachment id
	 * and the full url of the attachment.
	 * @param filepath
	 * 			The full path to the file to attach.
	 * @param contentType
	 * 			The mime type for the attachment.  This can be gotten using URLConnection.guessContentTypeFromName().
	 * @return A wrapper of the attachment id and the attachment url
	 */
	public RichTextAttachmentInfo createAttachmentForRichTextHref(String filepath, String contentType)
	{
	    String attachmentId = createAttachment(filepath, contentType, null);
	    // If the upload failed, attachmentId is null and the URL ends with the text "null".
	    // Callers must check getAttachmentId.
	    String attachmentUrl = server.getUrl() + "/secure/service/com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService/" + attachmentId;
	    
	    return new RichTextAttachmentInfo(attachmentId, attachmentUrl);
	}

	/** As {@link #createAttachmentForRichTextHref(String, String)}, of the file. */
	public RichTextAttachmentInfo createAttachmentForRichTextHref(File file, String contentType)
	{
	    return createAttachmentForRichTextHref(file.getPath(), contentType);
	}

	/**
	 * Performs a GET of the given url, and parses the response.
	 * 
	 * @param url
	 *            to get the response from
	 * @return Element
	 * @throws AdapterException
	 */
	public Element getResponse(String url) throws AdapterException
	{
		Map<String, Object> responseMap = null;
		try
		{
			responseMap = RQMConnectionHelper.getFromServer(new URL(url));
		}
		catch( UnknownHostException e )
		{
			sendConnectionMessageEvent("RQM_MSG_COMMUNICATION_ERROR", e);

			throw new AdapterException(AdapterException.FAILED_UNKNOWN_HOST, Messages.getString("NewRequester.263"), e);
		}
		catch( MalformedURLException e )
		{
			sendConnectionMessageEvent("RQM_MSG_COMMUNICATION_ERROR", e);

			throw new AdapterException(AdapterException.FAILED_BAD_URL, Messages.getString("NewRequester.264"), e);
		}
		catch( IOException e )
		{
			sendConnectionMessageEvent("RQM_MSG_COMMUNICATION_ERROR", e);

			throw new AdapterException(AdapterException.FAILED_BAD_IO, Messages.getString("NewRequester.265"), e);
		}
		Integer responseCode = (Integer) responseMap.get("rqm_responseCode");

		int count = 0;
		// Only one login-and-retry on 302. Unlike internalUploadData, a 409 is not retried here. A
		// login failure propagates as AdapterException rather than being reported as a connection
		// message.
		while( responseCode.intValue() == HttpURLConnection.HTTP_MOVED_TEMP
				&& count < NO_OF_RETRIES_ONERROR )
		{
			count++;
			Logger.Log.error(Messages.getString("NewRequester.266") + adapter.getId()
					+ Messages.getString("NewRequester.14") + responseCode.toString());
			if (Logger.Log.isDebugEnabled() && responseMap != null)
				Logger.Log.debug(responseMap.toString());

			server.login();

			try
			{
				responseMap = RQMConnectionHelper.getFromServer(new URL(url));
			}
			catch( UnknownHostException e )
			{
				sendConnectionMessageEvent("RQM_MSG_COMMUNICATION_ERROR", e);

				throw new AdapterException(AdapterException.FAILED_UNKNOWN_HOST, Messages
						.getString("NewRequester.268"), e);
			}
			catch( MalformedURLException e )
			{
				sendConnectionMessageEvent("RQM_MSG_COMMUNICATION_ERROR", e);

				throw new AdapterException(AdapterException.FAILED_BAD_URL, Messages.getString("NewRequester.269"), e);
			}
			catch( IOException e )
			{
				sendConnectionMessageEvent("RQM_MSG_COMMUNICATION_ERROR", e);

				throw new AdapterException(AdapterException.FAILED_BAD_IO, Messages.getString("NewRequester.270"), e);
			}
			responseCode = (Integer) responseMap.get("rqm_responseCode");
		}
		// Any final code other than 200 is logged and yields null instead of an exception. Callers
		// that select XPath nodes from the result must handle null.
		if( responseCode.intValue() == HttpURLConnection.HTTP_OK )
		{
			// The parsed body is read from "rqm_responseMessage" here, while the upload paths read
			// "rqm_responseContent".
			Object obj = responseMap.get("rqm_responseMessage");
			Element element = null;
			if( obj != null )
				element = getElement(obj);
			return element;
		}
		else
		{
			Logger.Log.error(Messages.getString("NewRequester.13") + url + Messages.getString("NewRequester.14") + responseCode.toString());
			return null;
		}
	}

	/**
	 * Performs a DELETE of the given url.
	 * 
	 * @param url
	 *            to update
	 * @return Integer - code, 200 is OK
	 * @throws AdapterException
	 */
	protected Integer deleteData(String url) throws AdapterException
	{
		Map<String, Object> responseMap = null;
		try
		{
			responseMap = RQMConnectionHelper.deleteFromServer(new URL(url));
		}
		catch( Exception e )
		{
			sendConnectionMessageEvent("RQM_MSG_COMMUNICATION_ERROR", e);

			throw new AdapterException(AdapterException.FAILED_DELETING_RESOURCE, Messages
					.getString("NewRequester.277"), e);
		}
		return (Integer) responseMap.get("rqm_responseCode");
	}

	/**
	 * Performs a PUT of the given data to the url.
	 * 
	 * @param url
	 *            - to update
	 * @param data
	 *            - to push to the url
	 * @return String - the response content
	 * @throws AdapterException
	 */
	protected String putData(String url, String data) throws AdapterException
	{
		return putData(url, data, null);
	}

	/**
	 * Performs a POST of the given data to the url.
	 * 
	 * @param url
	 *            - to update
	 * @param data
	 *            - to push to the url
	 * @return String - the response content
	 * @throws AdapterException
	 */
	protected String postData(String url, String data) throws AdapterException
	{
		return postData(url, data, null);
	}

	/**
	 * Performs a PUT of the given data to the url.
	 * 
	 * @param url
	 *            - to update
	 * @param data
	 *            - to push to the url
	 * @param responseMap -
	 *            map to put response headers in
	 * @return String - the response content
	 * @throws AdapterException
	 */
	protected String putData(String url, String data, Map<String, Object> responseMap) throws AdapterException
	{
		return internalUploadData(true, url, data, responseMap);
	}

	/**
	 * Performs a POST of the given data to the url.
	 * 
	 * @param url
	 *            - to update
	 * @param data
	 *            - to push to the url
	 * @param responseMap -
	 *            map to put response headers in
	 * @return String - the response content
	 * @throws AdapterException
	 */
	protected String postData(String url, String data, Map<String, Object> responseMap)
			throws AdapterException
	{
		return internalUploadData(false, url, data, responseMap);
	}
	
	/**
	 * Performs a PUT or POST of the given data to the url.
	 * 
	 * @param isPUT -
	 *            true if data is sent using an http put method, false to
	 *            send via the http post method.
	 * @param url
	 *            - to update
	 * @param data
	 *            - to push to the url
	 * @param responseMap -
	 *            map to put response headers in
	 * @return String - the response content
	 * @throws AdapterException
	 */
	private String internalUploadData(boolean isPUT, String url, String data, Map<String, Object> responseMap) throws AdapterException
	{
		Map<String, Object> headers = null;
		
		URL uploadURL = null;
		try
		{
			uploadURL = new URL(url);
		} 
		catch (MalformedURLException e)
		{
			sendConnectionMessageEvent("RQM_MSG_COMMUNICATION_ERROR", e);
			throw new AdapterException(AdapterException.FAILED_BAD_URL, e.getMessage(), e);
		}
		
		try
		{
			if (isPUT)
				headers = RQMConnectionHelper.putToServer(uploadURL, data);
			else
				headers = RQMConnectionHelper.postToServer(uploadURL, data);
		}
		catch( Exception e )
		{
			sendConnectionMessageEvent("RQM_MSG_COMMUNICATION_ERROR", e);

			throw new AdapterException(AdapterException.FAILED_POLLING, Messages.getString("NewRequester.275"), e);
		}
		// A null "rqm_responseCode" in the headers map would throw a NullPointerException on the
		// unboxing below.
		Integer responseCode = (Integer) headers.get("rqm_responseCode");

		int count = 0;
		// Only one retry is made (NO_OF_RETRIES_ONERROR is 1). A 302 triggers a fresh login before
		// the retry. A 409 is retried without logging in. A second 302 or 409 falls through and
		// the response content is still returned, so callers never see an exception for it.
		while( (responseCode.intValue() == HttpURLConnection.HTTP_MOVED_TEMP || responseCode
				.intValue() == HttpURLConnection.HTTP_CONFLICT)
				&& count < NO_OF_RETRIES_ONERROR )
		{
			count++;
			Logger.Log.error(Messages.getString("NewRequester.276") + adapter.getId()
					+ Messages.getString("NewRequester.14") + responseCode.toString());
			if (Logger.Log.isDebugEnabled() && headers != null)
				Logger.Log.debug(headers.toString());

			if( responseCode.intValue() == HttpURLConnection.HTTP_MOVED_TEMP )
				// log in again before retrying
				server.login();
			try
			{
				if (isPUT)
					headers = RQMConnectionHelper.putToServer(uploadURL, data);
				else
					headers = RQMConnectionHelper.postToServer(uploadURL, data);
			}
			catch( Exception e )
			{
				sendConnectionMessageEvent("RQM_MSG_COMMUNICATION_ERROR", e);

				throw new AdapterException(AdapterException.FAILED_POLLING, Messages.getString("NewRequester.278"),
						e);
			}
			responseCode = (Integer) headers.get("rqm_responseCode");
		}
		// The caller's map receives the headers of the last attempt only, including
		// "rqm_responseContent" and "Content-Location".
		if( responseMap != null )
			responseMap.putAll(headers);
		return (String)headers.get("rqm_responseContent");
	}

	/**
	 * Builds a feed Element from the given content
	 * 
	 * @param object
	 *            - XML to parse
	 * @return Element - root element for the document
	 */
	protected Element getElement(Object object)
	{
		// Null or empty content returns null without invoking the parser.
		if (object == null || object.toString().length() == 0)
		{
			return null;
		}
		return getElement(object.toString());
	}

	/**
	 * Builds a feed Element from the given content
	 * 
	 * @param content
	 *            - XML to parse
	 * @return Element - root element for the document
	 */
	@SuppressWarnings("static-access")
	protected Element getElement(String content)
	{
		Document document = null;
		Element element = null;

		// Abdera is loaded through the thread context class loader, so the loader is swapped for
		// parsing and always restored in finally. Otherwise the caller's thread would keep the
		// wrong loader.
		ClassLoader saveContextClassloader = Thread.currentThread().getContextClassLoader();
		Thread.currentThread().setContextClassLoader(Abdera.class.getClassLoader());
		try
		{
			// The content is encoded to UTF-8 bytes so the parser reads the same characters
			// whatever the platform default encoding is.
			document = Abdera.getNewParser().parse(new ByteArrayInputStream(content.getBytes("utf-8")));
		}
		catch (Exception e) 
		{
			// A parse failure of any kind returns null and is not logged. The finally block still
			// restores the class loader.
			return null;	//no document
		}
		finally
		{
		    Thread.currentThread().setContextClassLoader(saveContextClassloader);
		}
		if (document != null)
		{
			element = document.getRoot();
		}
		return element;
	}

	/**
	 * Sets up the XPath NameSpaces
	 */
	@SuppressWarnings("static-access")
	protected void setXPath()
	{
		ClassLoader saveContextClassloader = Thread.currentThread().getContextClassLoader();
		Thread.currentThread().setContextClassLoader(Abdera.class.getClassLoader());
		try
		{
			xpath = Abdera.getNewXPath();
			// The default namespace map is obtained from Abdera and then extended. Every XPath in
			// this class depends on these prefixes, so removing one breaks the queries that use
			// it.
			namespaces = xpath.getDefaultNamespaces();
			namespaces.put("qm", "http://galbenia.net/xmlns/alm/qm/v0.1/");
			namespaces.put("alm", "http://galbenia.net/xmlns/alm/v0.1/");
			namespaces.put("dc", "http://purl.org/dc/elements/1.1/");
			namespaces.put("qmadapter", "http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1");
			namespaces.put("qmresult", "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1");
			namespaces.put("qmtask", "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1");
			namespaces.put("atom", "http://www.w3.org/2005/Atom");
			namespaces.put("xhtml", "http://www.w3.org/1999/xhtml");
			namespaces.put("qmtestscript", "http://galbenia.net/xmlns/alm/qm/v0.1/testscript/v0.1/");
			namespaces.put("rqm", "http://schema.ibm.com/rqm/2007#executionresult");
			namespaces.put("rqmversion", "http://galbenia.net/xmlns/prod/jazz/rqm/qm/1.0/");
		}
		finally
		{
		    Thread.currentThread().setContextClassLoader(saveContextClassloader);
		}
	}

	/**
	 * Gets the default XPath to use to parse response documents
	 * 
	 * @return XPath
	 */
	public XPath getXpath()
	{
		return xpath;
	}

	/**
	 * Gets the default Namespaces to use to parse response documents
	 * 
	 * @return Map of prefix to namespace url
	 */
	public Map<String, String> getNamespaces()
	{
		return namespaces;
	}

	/**
	 * @param task
	 *            the execution task
	 * @return true when the task's qmtask:singleScriptExecutionMode is "true", or when the task has
	 *         no such element (the server's task feed writes none; it links the task's result
	 *         itself): the adapter then runs the script without the result being created first
	 */
	public boolean getSingleScriptExecutionMode(Element task)
	{
		String mode = getValue("qmtask:singleScriptExecutionMode", task);
		return mode == null || Boolean.parseBoolean(mode);
	}

	/**
	 * @param tag
	 *            to search for
	 * @param element
	 *            to search in
	 * @return String - the text value of the given tag
	 */
	public String getValue(String tag, Element element)
	{
		try
		{
			Element node = (Element) xpath.selectSingleNode(tag, element, namespaces);
			if( node == null )
				return null;
			else
				return node.getText();
		}
		catch( Exception e )
		{
			StringBuffer sb = new StringBuffer();
			sb.append(Messages.getString("NewRequester.280"));
			sb.append(tag);
			sb.append("\""); //$NON-NLS-1$
			sb.append(Messages.getString("NewRequester.282")); //$NON-NLS-1$
			sb.append(element.toString());
			Logger.Log.error(sb.toString(), e);
			return null;
		}
	}

	/**
	 * @param tag
	 *            to search for
	 * @param element
	 *            to search in
	 * @return String - the value of the href attribute for the given tag
	 */
	public String getLinkHref(String tag, Element element)
	{
		Element node = (Element) xpath.selectSingleNode(tag, element, namespaces);
		if( node == null )
			return null;
		else
			return node.getAttributeValue("href");
	}

	/**
	 * Given an array of custom properties, returns the namespaces that are used
	 * by the custom properties.
	 * 
	 * @param properties
	 * @return String []
	 */
	private String[] getAdditionalNameSpaces(CustomProperty[] properties)
	{
		HashSet<String> namespaces = new HashSet<String>();
		if( properties != null )
		{
			for( int i = 0; i < properties.length; i++ )
			{
				String namespace = properties[i].getNameSpaceURL();
				if( namespace != null && namespace.length() > 0 )
				{
					namespaces.add(properties[i].getNameSpacePrefix() + ":" + namespace);
				}
			}
			return namespaces.toArray(new String[namespaces.size()]);
		}
		else
		{
			return new String[0];
		}
	}

	private String validateStringFields(String value)
	{
		// The literal "null" is treated as empty because callers pass String.valueOf of possibly
		// null values, which yields "null".
		if( value == null || "null".equals(value) )	//"null" because of backwards compatibility 
		{
			return "";
		}
		else
		{
			// trim off any leading and trailing spaces
			value = value.trim();
			if( value.length() > 0 )
			{
				// Values over 250 characters are cut to 249, not 250. For example, a 300-character
				// value becomes its first 249 characters.
				return value.length() > 250 ? value.substring(0, 249) : value;
			}
			else
			{
				return "";
			}
		}
	}
	
	private String validateMediumStringFields(String value)
	{
		if( value == null || "null".equals(value) )	//"null" because of backwards compatibility 
		{
			return "";
		}
		else
		{
			// trim off any leading and trailing spaces
			value = value.trim();
			if( value.length() > 0 )
			{
				// Values over 1000 characters are cut to 999. For example, a 1200-character value
				// keeps characters 0 to 998.
				return value.length() > 1000 ? value.substring(0, 999) : value;
			}
			else
			{
				return "";
			}
		}
	}

	/**
	 * 
	 * @param task The task element from a Request
	 * @return The execution variables contained in the given task, or null if no variables exist.
	 */
	public Properties getExecutionVariables(Element task)
	{
		try
		{
			// This adds a prefix to the shared namespaces map on every call. The same map is also
			// returned by getNamespaces and used for all later queries.
			namespaces.put("ns2", "http://galbenia.net/xmlns/alm/qm/v0.1/");
			Element variablesElement = (Element) xpath.selectSingleNode("qm:variables", task, namespaces);
			if (variablesElement == null)
			{
				return null;
			}
	
			List variables = xpath.selectNodes("qm:variable", variablesElement, namespaces);
			if (variables == null || variables.isEmpty())
			{
				return null;
			}
	
			Properties result = new Properties();
	
			int length = variables.size();
			for (int i = 0; i < length; i++)
			{
				Element variable = (Element) variables.get(i);
				Element nameElement = (Element) xpath.selectSingleNode("qm:name", variable,
						namespaces);
				Element valueElement = (Element) xpath.selectSingleNode("qm:value", variable,
						namespaces);
				if (nameElement != null && valueElement != null)
				{
					result.put(nameElement.getText(), valueElement.getText());
				}
			}
	
			return result;
		}
		catch(XPathException e)
		{
			Logger.Log.error("Unable to parse Execution Variables in Adapter Library");
			return null;
		}
	}
	
	/**
	 * Add a ConnectionMessageListener to this requester
	 * @param l The ConnectionMessageListener
	 */
	public void addConnectionMessageListener(ConnectionMessageListener l)
	{
		connectionMessageListeners.add(l);
	}

	/**
	 * Removes the <code>ConnectionMessageListener</code> added with addConnectionMessageListener.
	 *
	 * @param l the listener to be removed.
	 * @see #addConnectionMessageListener(ConnectionMessageListener)
	 */
	public void removeConnectionMessageListeners(ConnectionMessageListener l)
	{
		connectionMessageListeners.remove(l);
	}
	
	/**
	 * Fires a connection message event.
	 */
	public void sendConnectionMessageEvent(final String message, final Exception exception)
	{
		for (ConnectionMessageListener l : connectionMessageListeners)
		{
			l.connectionMessageEvent(message, exception);
		}
	}

	/**
	 * Retrieves the rootservices feed to obtain version information
	 * for the current server and stores the version and major version
	 * in the ServerInformation.
	 */
	private void retrieveAndSetVersionInformation()
	{
		try
		{
			URL url = null;
			url = new URL(server.getUrl());
			String path = url.getPath();
			if(path.startsWith("/"))
			{
				// Only the single leading slash is removed, so a server path of "/jazz" gives
				// "jazz" and then "/jazz/rootservices" after ROOTSERVICES is appended.
				path = path.substring(path.indexOf("/") + 1);
			}
			// The URL is rebuilt from protocol, host, port and the first path segment. If the
			// server URL has no explicit port, getPort returns -1 and the URL contains ":-1".
			String httpClientUrl = url.getProtocol() + "://" + url.getHost() + ":" + url.getPort() + "/" + path + ROOTSERVICES;

			Element element = getResponse(httpClientUrl);
			
			Element versionInformation = (Element) xpath.selectSingleNode(VERSION, element,
					namespaces);
			
			// A missing version element gives a NullPointerException here. The catch below turns
			// that into a warning.
			String version = versionInformation.getText();
			server.setVersion(version);
			
			Element majorVersionInformation = (Element) xpath.selectSingleNode(MAJORVERSION, element,
					namespaces);
			
			String majorVersion = majorVersionInformation.getText();
			server.setMajorVersion(majorVersion);

		}
		catch (Exception e)
		{
			Logger.Log.warn(Messages.getString("NewRequester.12"));
		}
	}
	
	/**
	 * Returns the shared resource locations for the JFS server
	 * 
	 * @return A list of shared locations. Not every JFS type will have shared locations
	 */
	public List<String> getSharedLocations()
	{
		List<String> sharedLocations = new ArrayList<String>();
		String sharedLocationURL = getServiceURL() + "/resource";

		try
		{
            Element element = getResponse(sharedLocationURL);
            Element folders = (Element) xpath.selectSingleNode(FOLDERS, element, namespaces);
            List<Element> folderList = xpath.selectNodes(FOLDER, folders, namespaces);
            
            for (Element folder  : folderList)
            {
            	Element urn = (Element) xpath.selectSingleNode(URN, folder, namespaces);

            	if (urn != null)
            	{
            		sharedLocations.add(urn.getText());
            	}
            }
		}
		catch(AdapterException e)
		{
			Logger.Log.error(Messages.getString("NewRequester.13") + " " + sharedLocationURL);
		}
	
		return sharedLocations;
	}
	
	/**
	 * Checks to see if the current version of rqm supports project area's
	 * 
	 * @return True if supported false if not
	 */
	protected boolean isProjectAreaSupported()
	{
		try
		{
			StringBuffer sb = new StringBuffer(server.getUrl());
			sb.append("/secure/service/com.ibm.rqm.integration.service.IIntegrationService");
			sb.append("/projects");
			URL projAreaUrl = new URL(sb.toString());
			Map responseMap = RQMConnectionHelper.getFromServer(projAreaUrl);
			Integer responseCode = (Integer) responseMap.get("rqm_responseCode");
			// Only a 501 reply means project areas are unsupported. Any other code, including a
			// 302 login redirect or an error, counts as supported. An exception counts as
			// unsupported.
			return responseCode.intValue() != HttpURLConnection.HTTP_NOT_IMPLEMENTED;
			
		}
		catch(Exception e)
		{
			Logger.Log.error(Messages.getString("NewRequester.288") + e.getMessage());
			return false;
		}
	}
	
	/**
	 * Checks to see if the current adapter instruction XML document contains a 
	 * CANCEL notification element (qmadapter:instruction) for the running task.
	 * 
	 * @param taskIdentifier The task resource ID (full URI ID or just bare ID)
	 * @param adapterInstruction The element containing the adapter instructions
	 * @return <b>true</b> if a CANCEL notification containing the supplied task 
	 * resource ID was found in the instruction elements, otherwise <b>false</b>.
	 */
	@SuppressWarnings("unchecked")
	public boolean shouldCancelExecution(String taskIdentifier, Element adapterInstruction) throws AdapterException {
		boolean cancelInstructionDetected = false;
		if (adapterInstruction != null && "CANCEL".equals(adapterInstruction.getAttributeValue("type"))) {
			String cancelTaskId = adapterInstruction.getAttributeValue("taskId");
			if (taskIdentifier.equals(cancelTaskId)) {
				cancelInstructionDetected = true;
			} else {
				String idPart = null; 
				try {
					Long.parseLong(taskIdentifier);
					idPart = taskIdentifier;
				} catch (NumberFormatException e) {
					String taskIdKey = "/tasks/";
					int taskIdKeyIndex = taskIdentifier.lastIndexOf(taskIdKey);
					if (taskIdKeyIndex > -1) {
						idPart = taskIdentifier.substring(taskIdKeyIndex + taskIdKey.length());
					}
				}
				if (idPart != null && idPart.trim().length() > 0 && cancelTaskId.equals(idPart)) {
					cancelInstructionDetected = true;
				}
			}
		}
		return cancelInstructionDetected;
	}

	public Element createResultWithElements(String url, Element task, ILogResult logResult)throws AdapterException {
		// Check to see if we should load an attachments file with it.
		String attachmentsPath = System.getProperty("com.ibm.rqm.adapter.resultAttachmentsFile");
		if (attachmentsPath != null && attachmentsPath.length() > 0
				&& logResult instanceof AbstractLogResult)
		{
			logAttachmentsFromFile((AbstractLogResult)logResult, new File(attachmentsPath));
		}

		// Create the attachments
        // This could take a while if we have a lot of attachments to send.
        ArrayList<String> attachmentIds = new ArrayList<String>();
        List<String> ids = logResult.getAttachmentIds();
        if (ids != null)
        {
            for (String attachmentId : ids)
            {
                attachmentIds.add(attachmentId);
            }
        }
        List<ILogResult.Attachment> attachments = logResult.getAttachments();
        if (attachments != null)
        {
            for (ILogResult.Attachment attachment : attachments)
            {
                String attachmentId = createAttachment(attachment.file, attachment.contentType);
                if (attachmentId != null && attachmentId.length() > 0)
                {
                    attachmentIds.add(attachmentId);
                }
            }
        }

        // create the new result
        String resultItemId = null;
        String resultId = null;
        String resultStateId = null;
        String taskUpdateURL = null;
        Element result = internalCreateResultWithElements(url, task, logResult,
                attachmentIds.toArray(new String[attachmentIds.size()]));
        Element resultItemElement = (Element) xpath.selectSingleNode("rqm:resultItemId", result, namespaces);
        resultItemId = resultItemElement == null ? null : resultItemElement.getText();
        Element resultIdElement = (Element) xpath.selectSingleNode("rqm:resultId", result, namespaces);
        resultId = resultIdElement == null ? null : resultIdElement.getText();
        Element resultStateIdElement = (Element) xpath.selectSingleNode("rqm:resultStateId", result,
                namespaces);
        resultStateId = resultStateIdElement == null ? null : resultStateIdElement.getText();
        
	    /*
         * update the task with the created result
         */
        Element taskUpdate = (Element) xpath.selectSingleNode("qmtask:updateURL", task, namespaces);
        taskUpdateURL = taskUpdate == null ? null : taskUpdate.getAttributeValue("href");
        StringBuffer xml = null;
        if (resultItemId != null)
        {
            xml = new StringBuffer(ResourceXML.createXMLSpecTag());
            xml.append(ResourceXML.createRootTag("qm:adaptertask", namespaces));
            if( resultItemId != null ) 
            {
                xml.append("<qmtask:resultItemId>");
                xml.append(resultItemId);
                xml.append("</qmtask:resultItemId>");
            }
            if( resultId != null ) 
            {
                xml.append("<qmtask:resultId>");
                xml.append(resultId);
                xml.append("</qmtask:resultId>");
            }
            xml.append(ResourceXML.createCloseTag("qm:adaptertask"));

            putData(taskUpdateURL, xml.toString());
        }
        else
        {
            CustomProperty property = new CustomProperty();
            property.setPropertyName("resultStateId");
            property.setPropertyValue(resultStateId);
            logProgress(taskUpdateURL, -1, -1, null, new CustomProperty[] { property });
        }

		xml = new StringBuffer(ResourceXML.createXMLSpecTag());
		
		return null;
	}

	private Element internalCreateResultWithElements(String url, Element task, ILogResult logResult, String[] attachmentId)
			throws AdapterException
	{
		String resultURL = getLinkHref("qm:executionresult", task);

		if( resultURL == null )
		{
			resultURL = url;
		}

		final String[] addtionalNameSpacces  = getAdditionalNameSpaces(logResult.getCustomProperties());
		final HashMap<String, String> nameSpaces = new HashMap<String, String>();
		nameSpaces.putAll(namespaces);
		for( int i = 0; i < addtionalNameSpacces.length; i++ )
		{
			int indexOfColon = addtionalNameSpacces[i].indexOf(':');
			String prefix = "";
			String nameSpace = "";
			if( indexOfColon > -1 )
			{
				prefix = addtionalNameSpacces[i].substring(0, indexOfColon);
				nameSpace = addtionalNameSpacces[i].substring(indexOfColon + 1);
				nameSpaces.put(prefix, nameSpace);
			}
		}

		StringBuffer xml = new StringBuffer(ResourceXML.createXMLSpecTag());
		xml.append(ResourceXML.createRootTag("qm:executionresult", nameSpaces));

		final String state = validateStringFields(String.valueOf(logResult.getStatus().logResultId()));
		if (!"".equals(state) )
		{
			xml.append("<").append("alm").append(":state>");
			xml.append(state);
			xml.append("</").append("alm").append(":state>");
		}

		String machine = validateStringFields(String.valueOf(logResult.getMachine()));
		if( "".equals(machine) )
		{
			// Machine is allowed to be blank on creation.
			machine = this.machine.getHostname();
		}
		if( ! "".equals(machine) )
		{
			xml.append("<").append("qmresult").append(":machine>");
			xml.append(machine);
			xml.append("</").append("qmresult").append(":machine>");
		}

		final String buildId = validateStringFields(String.valueOf(logResult.getBuildId()));
		if( ! "".equals(buildId) )
		{
			xml.append("<").append("qmresult").append(":buildid>");
			xml.append(buildId);
			xml.append("</").append("qmresult").append(":buildid>");
		}

		xml.append("<").append("qmresult").append(":starttime>");
		xml.append(String.valueOf(logResult.getStartTime()));
		xml.append("</").append("qmresult").append(":starttime>");

		xml.append("<").append("qmresult").append(":endtime>");
		xml.append(String.valueOf(logResult.getEndTime()));
		xml.append("</").append("qmresult").append(":endtime>");

		xml.append("<").append("qmresult").append(":pointsattempted>");
		xml.append(String.valueOf(logResult.getPointsAttempted()));
		xml.append("</").append("qmresult").append(":pointsattempted>");

		xml.append("<").append("qmresult").append(":pointspassed>");
		xml.append(String.valueOf(logResult.getPointsPassed()));
		xml.append("</").append("qmresult").append(":pointspassed>");

		xml.append("<").append("qmresult").append(":pointsfailed>");
		xml.append(String.valueOf(logResult.getPointsFailed()));
		xml.append("</").append("qmresult").append(":pointsfailed>");

		xml.append("<").append("qmresult").append(":pointsblocked>");
		xml.append(String.valueOf(logResult.getPointsBlocked()));
		xml.append("</").append("qmresult").append(":pointsblocked>");

		xml.append("<").append("qmresult").append(":pointsinconclusive>");
		xml.append(String.valueOf(logResult.getPointsInconclusive()));
		xml.append("</").append("qmresult").append(":pointsinconclusive>");

		xml.append("<").append("qmresult").append(":remoteexecution>");
		xml.append("true");
		xml.append("</").append("qmresult").append(":remoteexecution>");

		final String resultId = getValue("qmtask:resultId", task);
		if( resultId != null )
		{
			xml.append("<").append("qmresult").append(":resultId>");
			xml.append(resultId);
			xml.append("</").append("qmresult").append(":resultId>");
		}

		String owner = getValue("alm:owner", task);
		if( owner != null )
		{
			xml.append("<").append("alm").append(":owner>");
			xml.append(owner);
			xml.append("</").append("alm").append(":owner>");
		}

		final String isKeyword = getValue("qmtask:isKeyword", task);
		if( isKeyword != null && Boolean.TRUE.toString().equals(isKeyword) )
		{
			final String resultItemId = getValue("qmtask:resultItemId", task);
			if( resultItemId != null )
			{
				xml.append("<").append("qmresult").append(":resultItemId>");
				xml.append(resultItemId);
				xml.append("</").append("qmresult").append(":resultItemId>");
			}
			String stepResultItemId = getValue("qmtask:stepResultItemId", task);
			if( stepResultItemId != null )
			{
				xml.append("<").append("qmresult").append(":stepResultItemId>");
				xml.append(stepResultItemId);
				xml.append("</").append("qmresult").append(":stepResultItemId>");
			}
		}

		final ILogEvent logEvents[] = logResult.getLogEvents();
		if( logEvents != null )
		{
			xml.append("<").append("qmresult").append(":stepResults>");
			// The loop re-reads getLogEvents on each pass. This relies on it returning the same
			// array every time.
			for( int j = 0; j < logResult.getLogEvents().length; j++ )
			{
				ILogEvent logEvent = logResult.getLogEvents()[j];
				String stepResult = validateStringFields(String.valueOf(logEvent.getResult().logResultId()));
				if( !"".equals(stepResult) )
				{
					xml.append("<").append("qmresult").append(":stepResult>");
					// Unlike internalCreateResult, each step is written as child elements and
					// properties as attributes, with propertyValue in place of element text.
					xml.append("<").append("qmresult").append(":stepType>").append(logEvent.getType().logResultId());
					xml.append("</").append("qmresult").append(":stepType>");
					xml.append("<").append("qmresult").append(":result>").append(stepResult);
					xml.append("</").append("qmresult").append(":result>");
					xml.append("<").append("qmresult").append(":description>").append(Util.escapeXML(logEvent.getDescription()));
					xml.append("</").append("qmresult").append(":description>");
					xml.append("<").append("qmresult").append(":startTime>").append(String.valueOf(logEvent.getStartTime()));
					xml.append("</").append("qmresult").append(":startTime>");
					xml.append("<").append("qmresult").append(":endTime>").append(String.valueOf(logEvent.getEndTime()));
					xml.append("</").append("qmresult").append(":endTime>");
					xml.append("<").append("qmresult").append(":expectedResult>").append(Util.escapeXML(logEvent.getExpectedResult()));
					xml.append("</").append("qmresult").append(":expectedResult>");
					xml.append("<").append("qmresult").append(":actualResult>").append(Util.escapeXML(logEvent.getActualResult()));
					xml.append("</").append("qmresult").append(":actualResult>");

					// step properties
					CustomProperty[] properties = logEvent.getProperties();
					if( properties != null )
					{
						xml.append("<").append("qmresult").append(":properties>");
						for( int i = 0; i < properties.length; i++ )
						{
							xml.append("<").append("qmresult").append(":property");
							xml.append(" propertyName=\"").append(validateStringFields(String.valueOf(properties[i].getPropertyName()))).append("\"");
							xml.append(" propertyValue=\"").append(validateMediumStringFields(String.valueOf(properties[i].getPropertyValue()))).append("\" />");
						}
						xml.append("</").append("qmresult").append(":properties>");
					}
					xml.append("</").append("qmresult").append(":stepResult>");
				}
			}

			xml.append("</").append("qmresult").append(":stepResults>");
		}
		// Include any links that are required. In the case of keywords and
		// regular steps, additional links may be added.
		String ewiLink = getLinkHref("qm:executionworkitem", task);
		final String testCaseLink = logResult.getTestCaseLink();

		String testScriptLink = getLinkHref("qm:remotescript", task);

		final String[] defectLinks = logResult.getDefectLinks();

		if( testScriptLink != null )
		{
			if (testScriptLink.indexOf("/remotescript/") > 0 )
			{
				testScriptLink = "..".concat(testScriptLink.substring(testScriptLink.indexOf("/remotescript/")));
			}	
			xml.append("<").append("qm").append(":").append("remotescript").append(" href=\"").append(
					testScriptLink).append("\"/>");
		}
		if( testCaseLink != null )
			xml.append("<").append("qm").append(":").append("testcase").append(" href=\"").append(testCaseLink)
					.append("\"/>");
		if( task != null && ewiLink != null )
		{
			if (ewiLink.indexOf("/executionworkitem/") > 0 )
			{
				ewiLink = "..".concat(ewiLink.substring(ewiLink.indexOf("/executionworkitem/")));
			}
			xml.append("<").append("qm").append(":").append("executionworkitem").append(" href=\"").append(
					ewiLink).append("\"/>");	
		}
		String getURL = adapter.getGetURL();
		if (getURL != null)
		{
			xml.append("<").append("qmresult").append(":").append("adapter").append(" href=\"").append(getURL).append("\"/>");
		}
		if( defectLinks != null )
			for( int i = 0; i < defectLinks.length; i++ )
				xml.append("<").append("qm").append(":").append("defect").append(" href=\"").append(
						defectLinks[i]).append("\"/>");
		
		if( attachmentId != null && attachmentId.length > 0)
		{
			for(int i = 0; i < attachmentId.length; i++)
			{
				//Add the attachment to the execution result using the link
				xml.append("<").append("qm").append(":").append("attachment").append(" href=\"").append(server.getUrl())
					.append("/secure/service/com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService/").append(attachmentId[i]).append("\"/>");
			}
		}
		
		List<ILogResult.LinkContribution> linkContributions = logResult.getLinkContributions();
		if (linkContributions != null)
		{
			for (ILogResult.LinkContribution link : linkContributions)
			{
				String linkName = validateStringFields(link.name);
				String linkUri = link.uri != null ? validateMediumStringFields(link.uri.toString()) : "";
				if (linkName.length() > 0 && linkUri.length() > 0)
				{
					xml.append("<").append("qm").append(":")
							.append("contribution")
							.append(" href=\"").append(Util.escapeXML(linkUri))
							.append("\"")
							.append(" name=\"")
							.append(Util.escapeXML(linkName)).append("\"")
							.append("/>");
				}
			}
		}
		
		CustomProperty[] custProps = logResult.getCustomProperties();
		if( custProps != null )
		{
			for( int i = 0; i < custProps.length; i++ )
			{
				// reject any property that contains invalid characters
				String propName = custProps[i].getPropertyName().trim();
				String propNameSpace = custProps[i].getNameSpacePrefix();
				
				if (Util.containsAny(propName, invalidXMLTagChars))
				{
					Logger.Log.error(Messages.getString("NewRequester.292")  + propName); //$NON-NLS-1$
				}
				else
				{				
					
						// A property without a namespace prefix produces a tag starting with ":",
						// because there is no null check here.
						xml.append("<").append(validateStringFields(propNameSpace)).append(":").append(validateStringFields(propName));
						xml.append(">");
						xml.append(Util.escapeXML(validateMediumStringFields(String.valueOf(custProps[i].getPropertyValue()))));
						xml.append("</").append(validateStringFields(propNameSpace)).append(":").append(validateStringFields(propName)).append(">");
					
				}
			}
		}
		
		Properties variables = logResult.getExecutionVariables();
		if (variables != null && !variables.isEmpty())
		{
			xml.append("<").append("qm:variables").append(">");
			Enumeration<Object> keys = variables.keys();
			while (keys.hasMoreElements())
			{
				String propName = (String)keys.nextElement();
				if (propName != null && !propName.equals(""))
				{
					xml.append("<").append("qm:variable").append(">");
					xml.append("<").append("qm:name").append(">");
					xml.append(propName);
					xml.append("</").append("qm:name").append(">");
					
					xml.append("<").append("qm:value").append(">");
					xml.append(variables.getProperty(propName));
					xml.append("</").append("qm:value").append(">");
					xml.append("</").append("qm:variable").append(">");
				}
			}
			xml.append("</").append("qm:variables").append(">");
		}
		
		// Always include the adapter id
		xml
				.append("<").append(validateStringFields("qmadapter")).append(":").append(
						validateStringFields("adapterId"));
		xml.append(">");
		xml.append(validateStringFields(adapter.getId()));
		xml
				.append("</").append(validateStringFields("qmadapter")).append(":").append(
						validateStringFields("adapterId")).append(">");
		
		String notes = logResult.getNotes();
		if( notes != null && notes.length() > 0 )
		{
			xml.append("<").append("qmresult").append(":").append("details").append(">");
			xml.append("<").append("xhtml").append(":").append("div").append(">");
			xml.append(notes);
			xml.append("</").append("xhtml").append(":").append("div").append(">");
			xml.append("</").append("qmresult").append(":").append("details").append(">");
		}
		
		xml.append(ResourceXML.createCloseTag("qm:executionresult"));

		Map<String, Object> responseMap = new Hashtable<String, Object>();
		// keyword results are updated in place, all others are created
		
		if (isKeyword != null && isKeyword.equals("true"))
			putData(resultURL, xml.toString(), responseMap);
		else
			postData(resultURL, xml.toString(), responseMap);

		Object obj = responseMap.get("rqm_responseContent");
		Element element = null;
		if( obj != null )
		{
			element = getElement(obj);
		}
		return element;
	}
	
	/**
	 * Uploads a recorded script as a Test Script.
	 * @param task
	 * @param script
	 * @param scriptUrl the url of an existing test script to update, or null to create a new one
	 * @return the test script URL.
	 * @throws AdapterException
	 */
	public String uploadRecordedScript(Element task, RecordedScript script, String scriptUrl) throws AdapterException
	{
		StringBuilder xml = new StringBuilder(ResourceXML.createXMLSpecTag());
		xml.append(ResourceXML.createRootTag("qm:testscript", namespaces));
		
		xml.append("<").append("dc").append(":title>");
		xml.append("recorded draft script");
		xml.append("</").append("dc").append(":title>");
		xml.append("<").append("qm").append(":scripttype>");
		xml.append("Manual");
		xml.append("</").append("qm").append(":scripttype>");
		
		// Only a step type that is explicitly set is used. A null type defaults to execution.
		if (AdapterUtil.isSet(script.getDescription()))
		{
			xml.append("<").append("dc").append(":description>");
			xml.append(Util.escapeXML(script.getDescription()));
			xml.append("</").append("dc").append(":description>");
		}
		
		if (script.getSteps().size() > 0)
		{
			xml.append("<").append("qm").append(":steps>");
			
			for (RecordedStep step : script.getSteps())
			{
				String type = step.getType() != null ? step.getType().name() : RecordedStep.StepType.execution.name();
				// Start the step.
				xml.append("<").append("qmtestscript").append(":step").
					append(" type=\"").append(type).append("\">");
				// Create the description
				if (step.getDescriptionRichText() != null)
				{
                    xml.append("<").append("qmtestscript").append(":description>");
                    StringWriter sw = new StringWriter();
                    try
                    {
                        // Rich text is written as-is, while plain descriptions are XML-escaped.
                        step.getDescriptionRichText().writeTo(sw);
                    }
                    catch(IOException e)
                    {
                        Logger.Log.error(Messages.getString("NewRequester.289"), e);
                        throw new AdapterException(AdapterException.FAILED_BAD_IO, Messages.getString("NewRequester.289"), e);
                    }
                    xml.append(sw.toString());
                    xml.append("</").append("qmtestscript").append(":description>");
				}
                else if (AdapterUtil.isSet(step.getDescription()))
                {
                    xml.append("<").append("qmtestscript").append(":description>");
                    xml.append(Util.escapeXML(step.getDescription()));
                    xml.append("</").append("qmtestscript").append(":description>");
                }
				
				// Create the expected results.
                if (step.getExpectedResultRichText() != null)
                {
                    xml.append("<").append("qmtestscript").append(":expectedResult>");
                    StringWriter sw = new StringWriter();
                    try {
                    	step.getExpectedResultRichText().writeTo(sw);
                        }
                    	catch(IOException e)
                        {	
                            Logger.Log.error(Messages.getString("NewRequester.290"), e);
                            throw new AdapterException(AdapterException.FAILED_BAD_IO, Messages.getString("NewRequester.290"), e);
                    	}
                    
                    xml.append(sw.toString());
                    xml.append("</").append("qmtestscript").append(":expectedResult>");
                }
				else if (AdapterUtil.isSet(step.getExpectedResult()))
				{
					xml.append("<").append("qmtestscript").append(":expectedResult>");
                    xml.append(Util.escapeXML(step.getExpectedResult()));
                    xml.append("</").append("qmtestscript").append(":expectedResult>");
				}		
				
				// Create the attachments
				List<RecordedStep.Attachment> attachments = step.getAttachments();
				if (attachments != null)
				{
					for (RecordedStep.Attachment attachment : attachments)
					{
						// Step attachments are uploaded every time the script is uploaded, so
						// appending steps uploads the earlier steps' attachments again.
						String attachmentId = createAttachment(attachment.file, attachment.contentType);
						if (AdapterUtil.isSet(attachmentId))
						{
							xml.append("<").append("qmtestscript").append(":").append("attachment").append(" href=\"").append(server.getUrl())
							.append("/secure/service/com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService/").append(attachmentId).append("\"/>");
						}
					}
				}
				
				// End the item.
				xml.append("</").append("qmtestscript").append(":step>");
			}
			
			xml.append("</").append("qm").append(":steps>");		
		}
		
		// Done with it.
		xml.append(ResourceXML.createCloseTag("qm:testscript"));
		// A new script is posted to the task's recording URL. Its Content-Location is then linked
		// onto the task. Both qmtask links must be present, or a NullPointerException follows.
		if(scriptUrl == null)
		{
			Element taskUpdate = (Element) xpath.selectSingleNode("qmtask:updateURL", task,
					namespaces);
			String taskUpdateURL = taskUpdate.getAttributeValue("href");   
			
			Element taskRecording = (Element) xpath.selectSingleNode("qmtask:recordingURL", task, namespaces);
			String taskRecordingURL = taskRecording.getAttributeValue("href");
			Map<String, Object> responseMap = new Hashtable<String, Object>();
			postData(taskRecordingURL, xml.toString(), responseMap);
			
			// Add the script to the task itself.
			scriptUrl = (String) responseMap.get("Content-Location");
			StringBuffer taskXml = new StringBuffer(ResourceXML.createXMLSpecTag());
			taskXml.append(ResourceXML.createRootTag("qm:adaptertask", namespaces));
			taskXml.append("<").append("qm").append(":").append("testscript")
					.append(" href=\"").append(scriptUrl).append("\"/>");
			taskXml.append(ResourceXML.createCloseTag("qm:adaptertask"));
	
			putData(taskUpdateURL, taskXml.toString());
		}
		else
		{
			putData(scriptUrl, xml.toString());
		}
		
		// The script is cached so appendRecordedSteps can add steps and re-upload the whole script
		// to the same URL.
		this.cachedRecordedScript = script;
		
		return scriptUrl;
	}
	
	/**
	 * Uploads recorded steps to the recorded test script.
	 * @param task
	 * @param steps
	 * @param scriptUrl
	 * @throws AdapterException
	 */
	public void appendRecordedSteps(Element task, List<RecordedStep> steps, String scriptUrl) throws AdapterException
	{
		// Appending needs both a script uploaded earlier through this instance and its URL.
		if(cachedRecordedScript == null || !AdapterUtil.isSet(scriptUrl))
		{
			Logger.Log.debug("appendRecordedSteps() Unable to establish script context.  cachedRecordedScript = "+cachedRecordedScript+" scriptUrl = "+scriptUrl);
			throw new AdapterException(AdapterException.INTERNAL_ERROR, Messages.getString("NewRequester.291"), null);
		}
		
		if (steps == null || steps.size() == 0)
		{
			Logger.Log.debug("appendRecordedSteps() Invoked with no new steps.");
			return;
		}
		
		// The steps are appended to the cached script object itself, so callers holding that
		// script see the change.
		cachedRecordedScript.getSteps().addAll(steps);
		uploadRecordedScript(task, cachedRecordedScript, scriptUrl);
	}

	/**
	 * Indicates whether or not the feed document retrieved from the server
	 * contains different information than stored in the current adapter object
	 * 
	 * @param response
	 *            The server retrieved feed id 
	 */
	public boolean updateNeeded(Element response) 
	{
		boolean update = false;
		
		Element adapterName = (Element)xpath.selectSingleNode("dc:title", response, namespaces);
		Element adapterPollInterval = (Element)xpath.selectSingleNode("qmadapter:pollinginterval", response, namespaces);
		Element adapterHostName = (Element)xpath.selectSingleNode("qmadapter:hostname", response, namespaces);
		Element adapterDescription = (Element)xpath.selectSingleNode("dc:description", response, namespaces);
		
		@SuppressWarnings("unchecked")
		List<Element> adapterCapabilities = (List<Element>)xpath.selectNodes("qmadapter:capability", response, namespaces);
		
		List<String> existingCapabilities = new ArrayList<String>();
		// A null capability array from the adapter is treated as no capabilities.
		List<String> newCapabilities = adapter.getCapabilities() == null ? new ArrayList<String>() : Arrays.asList(adapter.getCapabilities());
		
		if (adapterCapabilities != null)
		{
			for (Element adapterCapability : adapterCapabilities)
			{
				existingCapabilities.add(adapterCapability.getText());
			}
		}	
		
		HashSet<String> diffs = new HashSet<String>(newCapabilities);
		diffs.removeAll(existingCapabilities);
		
		//If both contain the same capabilities we can remove them from the hashset
		//leaving an empty hashset
		if (newCapabilities.size() == existingCapabilities.size() && diffs.isEmpty())
		{
			//Capabilities match so now we should check some of the other values
			if ((adapterName != null && !adapter.getName().equals(adapterName.getText())) ||
				(adapterPollInterval != null && !String.valueOf(adapter.getPollingInterval() * 1000).equals(adapterPollInterval.getText())) ||
				(adapterHostName != null && !machine.getHostname().equals(adapterHostName.getText())) ||
				(adapterDescription != null && !adapter.getDescription().equals(adapterDescription.getText())))
			{
				update = true;
			}
		}
		else
		{
			update = true;
		}
		
		return update;
	}
	
	/**
	 * finds all the files and folders in the given url
	 * @param url
	 * @return the files and folders found, empty if none or on error
	 */
	public List<SharedResourceElement> listFolder(String url)
	{
		List<SharedResourceElement> elemList = new ArrayList<SharedResourceElement>();

		try
		{			
			Element element = getResponse(url);

			/*
			 * find all the files in the folder url
			 */
			@SuppressWarnings("unchecked")
			List<Element> nodeList = (List<Element>) xpath.selectNodes("//"
					+ FILE, element, namespaces);
			for (Element fileElement : nodeList)
			{
		        SharedResourceElement elem = new SharedResourceElement();
				elem.setName(getValue(NAME, fileElement));
				elem.setUrn(getValue(URN, fileElement));
				elem.setDirectory(false);
				elemList.add(elem);				
			}

			/*
			 * find all the folders in the folder url
			 */
			@SuppressWarnings("unchecked")
			List<Element> nodeList2 = (List<Element>) xpath.selectNodes("//"
					+ FOLDER, element, namespaces);
			for (Element dirElement : nodeList2)
			{
		        SharedResourceElement elem = new SharedResourceElement();
		        elem.setName(getValue(NAME, dirElement));
		        elem.setUrn(getValue(URN, dirElement));
		        elem.setDirectory(true);
		        elemList.add(elem);
			}
			
			return elemList;
		}
		catch (Exception e)
		{
			Logger.Log.error(Messages.getString("NewRequester.20") + url);
		}
		
		return elemList;
	}
	
	/**
	 * internal method used for junit testing of the recorded script code.  Not to be called externally.
	 */
	public void internal_resetCachedRecordedScript()
	{
		cachedRecordedScript = null;
	}
	
    /**************************************************************************
     * Loads attachments from a attachments file and adds them to a AbstractLogResult.
     * @param logResult
     * @param attachmentsFile
     */
    @SuppressWarnings("unchecked")
    private void logAttachmentsFromFile(AbstractLogResult logResult, File attachmentsFile)
    {
        Properties attachments = null;
        // Load up the attachments file.
        if (attachmentsFile != null && attachmentsFile.exists() && attachmentsFile.isFile()
                && logResult != null)
        {
            InputStream attIn = null;
            try
            {
                attachments = new Properties();
                attIn = new FileInputStream(attachmentsFile);
                attachments.load(attIn);
                attIn.close();
                // The attachments file is deleted only after a successful load. On a read error it
                // is left in place.
                attachmentsFile.delete();  // get rid of the temp file.
            }
            catch (FileNotFoundException e)
            {
                String message = MessageFormat.format(Messages.getString("NewRequester.293"), attachmentsFile.getPath());
                Logger.Log.error(message);
                logResult.notes = logResult.notes != null ? (logResult.notes + "<br/>" + message) : message;
                return;
            }
            catch (IOException ioe)
            {
                String message = Messages.getString("NewRequester.295") + ioe.getLocalizedMessage();
                Logger.Log.error(message);
                logResult.notes = logResult.notes != null ? (logResult.notes + "<br/>" + message) : message;
                return;
            }

            StringBuffer buffer = new StringBuffer();
            String maxFileSizeInMB = System.getProperty("com.ibm.rqm.adapter.resultAttachmentsFile.maxfilesize", "50");
            // The limit uses decimal megabytes. The default "50" gives 50,000,000 bytes. A
            // non-numeric property throws NumberFormatException, which is not caught.
            long maxFileSize = Long.valueOf(maxFileSizeInMB) * 1000000;
            
            for (Enumeration<Object> keys = attachments.keys(); keys.hasMoreElements();)
            {
                String label = (String) keys.nextElement();
                if (label != null && label.length() > 0)
                {
                	// A key with a null value would throw here before the null check below is
                	// reached.
                	String filePath = attachments.getProperty(label).trim();
                	if (filePath != null)
                	{
                		// attachment label is limited to 250 characters
	                    if (label.length() > 250)
	                    {
	                    	// Labels over 250 characters are cut to 249.
	                    	label = label.substring(0, 249);
	                    }
	                    
	                    // First check to see if its a file.
	                    File f = new File(filePath);
	                    URI valid_uri = null;
	                    URL valid_url = null;
	                    // An existing local path takes precedence. Only non-existent paths are
	                    // tried as URLs.
	                    if (f.exists())
	                    {
	                        if (f.isDirectory())
	                        {
	                            String message = MessageFormat.format(Messages.getString("NewRequester.294"), f.getAbsolutePath());
	                            Logger.Log.error(message);
	                            buffer.append(message).append("<br/>");
	                        }
	                        else if (f.length() > maxFileSize)
	                        {
	                            String message = MessageFormat.format(Messages.getString("NewRequester.299"), f.getAbsolutePath(), maxFileSizeInMB, "com.ibm.rqm.adapter.resultAttachmentsFile.maxfilesize");
	                            Logger.Log.error(message);
	                            buffer.append(message).append("<br/>");
	                        }
	                        else
	                        {
	                            String mimeType = URLConnection.guessContentTypeFromName(f.getAbsolutePath());
	                            try
	                            {
	                                // The label is URL-encoded because createAttachment appends it
	                                // to the query string unencoded.
	                                String aId = createAttachment(f.getCanonicalPath(), mimeType, URLEncoder.encode(label,"UTF-8"));
	                                logResult.addAttachmentId(aId);
	                            }
	                            catch(IOException e)
	                            {
	                                String message = Messages.getString("NewRequester.296") + f.getAbsolutePath() + e.getLocalizedMessage();
	                                Logger.Log.error(message);
	                                buffer.append(message).append("<br/>");
	                            }
	                        }
	                        
	                        continue;  // Now, process the next attachment.
	                    }
	                    
                        // Second check to see if its a link.
                        try
                        {
                        	valid_uri = new URI(filePath);
                        	valid_url = valid_uri.toURL();
                        }
                        // Makes sure the url uses the correct encoding.
	                    catch (URISyntaxException e)
	                    {
                        	// When an unencoded http URL fails to parse, it is encoded and "#"
                        	// restored. valid_url stays null, though, so the check below still
                        	// rejects it.
                        	if(filePath.startsWith("http") && filePath.indexOf("%") == -1)
                        	{
                        		try
                        		{
                        			String encoded = Util.encodePathQuery(filePath);
                        			encoded = encoded.replaceAll("%23", "#");
                        			valid_uri = new URI(encoded);
                        		}
                        		catch(Exception e1){
                        			//Do nothing here the uri will just equal null
                        		}
                        	}
	                    }
                        catch(MalformedURLException | IllegalArgumentException uriException)
                        {
                        	valid_url = null;
                        }
                        
                        if (valid_uri != null && valid_url != null)
                        {
                            String uriString = valid_uri.toString();
                            // Links longer than 1000 characters are rejected, which matches the
                            // 1000-character limit validateMediumStringFields applies when writing
                            // contributions.
                            if (uriString.length() > 1000)
                            {
                                String message = MessageFormat.format(Messages.getString("NewRequester.297"), uriString);
                                Logger.Log.error(message);
                                buffer.append(message).append("<br/>");
                            }
                            else
                            {
                                logResult.getLinkContributions().add(new ILogResult.LinkContribution(label, valid_uri));
                            }
                            
                            continue;  // Now, process the next attachment.
                        }
                        
	                    // The value of the attachments does not point to a valid local file or is not a valid url.
	                    String message = MessageFormat.format(Messages.getString("NewRequester.298"), filePath);
	                    Logger.Log.error(message);
	                    buffer.append(message).append("<br/>");
	                }
                }
            }
            
            // All per-entry problems are collected and appended to the result notes, separated by
            // "<br/>".
            if (buffer.length() > 0)
            {
            	logResult.notes = logResult.notes == null ? buffer.toString() : (logResult.notes + "<br/>" + buffer.toString());
            }
        }
    }

}
