package com.ibm.rqm.adapter.library;

import com.ibm.rqm.adapter.library.data.Logger;
import com.ibm.rqm.adapter.library.util.ATOMUtil;
import com.ibm.rqm.integration.client.clientlib.RQMConnectionHelper;

import java.io.IOException;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;


import org.apache.abdera.Abdera;
import org.apache.abdera.model.Document;
import org.apache.abdera.model.Element;
import org.apache.abdera.model.Entry;
import org.apache.abdera.model.ExtensibleElement;
import org.apache.abdera.model.Link;

public class Requester {
    protected String adapterType = null;
    private String furl = null;
    private URL loginURL = null;
    private String user = null;
    private String password = null;
    

    private String integrationService = "/secure/service/com.ibm.rqm.integration.service.IIntegrationService";
    private String adapter = "/adapter";
    private String adapterRequest = "/adapterrequest";
    private String executionResult = "/executionresult";
    private String attachmentService = "/secure/service/com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService";
    
    protected final static String RQM_NAMESPACE = "http://schema.ibm.com/rqm/2007#";

    private static String prefixAdapter = "adapter";
    private static String prefixResult = "executionresult";
    private static String prefixRequest = "adapterrequest";

    /**
     * Each namespace is the RQM namespace plus a prefix, such as RQM_NAMESPACE + "adapter".
     */
    private static String RQM_ADAPTER_NAMESPACE = RQM_NAMESPACE + prefixAdapter;
    private static String RQM_RESULT_NAMESPACE = RQM_NAMESPACE + prefixResult;
    private static String RQM_REQUEST_NAMESPACE = RQM_NAMESPACE + prefixRequest;


    private String  ENTRY_ATTRIBUTE_ADAPTER_ID = "adapterId";
    private String  ENTRY_ATTRIBUTE_ADAPTER_TYPE = "adapterType";
    private String  ENTRY_ATTRIBUTE_ADAPTER_NAME = "adapterName";
    private String  ENTRY_ATTRIBUTE_ADAPTER_HOST = "adapterHostName";
    private String  ENTRY_ATTRIBUTE_ADAPTER_POLLING = "adapterPollingInterval";
    private String  ENTRY_ATTRIBUTE_ADAPTER_CAPABILITIES ="adapterCapabilities";
    private static String PASSED = "com.ibm.rqm.execution.common.state.passed";
    private static String FAILED = "com.ibm.rqm.execution.common.state.failed";
    
    
    
    private boolean connected = false;

    private String projectAreaAlias = null;
    
    /**
     * To be constructed with Adapter server URL, user name and password.
     * 
     * @param url
     *            Server URL. Example: https://localhost:9443/qm/
     * @param user
     *            User name that the adapter should use to connect.
     * @param password
     *            User password that the adapter should use to connect.
     */
    public Requester(String url, String user, String password) {
        furl = url;
        this.user = user;
        this.password = password;
        
        // Failures are logged, not thrown, so a Requester can exist without a session; connected
        // then stays false.
        try {
            loginURL = new URL(furl);
            login(loginURL, this.user, this.password);
        } catch (Exception e) {
            Logger.Log.error(e.getMessage(), e);
        }
    }
    
    private void login(URL url, String userName, String userPassword) {
        try {
        	URL url1 = new URL(furl);
            RQMConnectionHelper.login(url1, user, password);
            Logger.Log.debug("Adapter is successfully connected to the server");
            // Set only after the login call returns without an exception; poll uses this flag to
            // log a lost connection once.
            this.connected = true;
        } catch (Exception e) {
            Logger.Log.debug("Failed to login to the server: " + e.getMessage());
        }
    }
    
    /**
     * Builds adapter url Example: {Server
     * URL}/secure/service/com.ibm.rqm.integration.service.IIntegrationService/adapter/id
     * 
     * @param adapterId
     * @return the adapter url
     */
    private String getAdapterURL(String adapterId) {
        // Path segments are appended straight to the base URL. For example, adapter id "a1" gives
        // base + "/secure/service/com.ibm.rqm.integration.service.IIntegrationService/adapter/a1".
        StringBuffer sb = new StringBuffer(furl);
        sb.append(integrationService);
        appendProjectArea(sb);
        sb.append(adapter);
        sb.append("/");
        sb.append(adapterId);
        
        return sb.toString();
    }
    
    /**
     *  To Get result url publish result back on it
     */
    private String getResultUrl(String resultId){
    	StringBuffer sb =  new StringBuffer(furl);
    	sb.append(integrationService);
    	appendProjectArea(sb);
    	sb.append(executionResult);
    	sb.append("/");
    	sb.append(resultId);
    	return sb.toString();
    }
    
    /**
     * Sets the alias of the project area the adapter works in; null for the server's default.
     */
    public void setProjectAreaAlias(String projectAreaAlias) {
        this.projectAreaAlias = projectAreaAlias;
    }

    /**
     * Puts the project area into an integration service URL, e.g. ".../IIntegrationService/resources/{alias}".
     */
    private void appendProjectArea(StringBuffer sb) {
        if (projectAreaAlias != null) {
            sb.append("/resources/").append(projectAreaAlias);
        }
    }

    /**
     *  To Get the attachment url to upload a file to
     */
    private String getAttachmentUrl(String attachmentId){
    	StringBuffer sb =  new StringBuffer(furl);
    	sb.append(attachmentService);
    	sb.append("/");
    	sb.append(attachmentId);
    	return sb.toString();
    }
    
    /**
     * Logs and returns null on a malformed URL. Among the callers, only register checks for null.
     */
    private URL makeURL(String urlString) {
        URL url = null;
        try {
            url = new URL(urlString);
        } catch (MalformedURLException e) {
        	Logger.Log.error(e.getMessage(), e);
        }
        return url;
    }
    
    
   
    
    /**
     * Registers an adapter with the REST service.
     * 
     * Uses an Abdera entry. The id must be URL safe. The url to access this adapter is
     * {Server
     * URL}/secure/service/com.ibm.rqm.integration.service.IIntegrationService/adapter/
     * {adapterId}
     * 
     * @param adapterId
     *            To be used in url
     * @param adapterType
     *            more like a name for the adapter to be used by the client
     * @param adapterName
     * @param adapterHostName
     * @param pollingInterval
     *            In seconds
     * @param capabilities
     * @return the server response, or null on failure
     */
    public Map register(String adapterId, String adapterType, String adapterName,
            String adapterHostName, long pollingInterval, String[] capabilities) {
        HashMap<String, Object> attributes = new HashMap<String, Object>();
        Map returnMap = null;
        attributes.put(ENTRY_ATTRIBUTE_ADAPTER_ID, adapterId);
        attributes.put(ENTRY_ATTRIBUTE_ADAPTER_TYPE, adapterType);
        attributes.put(ENTRY_ATTRIBUTE_ADAPTER_NAME, adapterName);
        attributes.put(ENTRY_ATTRIBUTE_ADAPTER_HOST, adapterHostName);
        // The interval arrives in seconds and is sent in milliseconds as a string, so 30 becomes
        // "30000".
        attributes.put(ENTRY_ATTRIBUTE_ADAPTER_POLLING, String.valueOf(pollingInterval * 1000));
        attributes.put(ENTRY_ATTRIBUTE_ADAPTER_CAPABILITIES, capabilities);
        
        // The same adapter URL serves several operations, chosen by the query: "?register" here
        // and "?poll" in poll. A malformed URL makes this method return null without sending
        // anything.
        URL register = makeURL(getAdapterURL(adapterId) + "?register");
        if (register == null) {
            return null;
        }
        try {
            returnMap = RQMConnectionHelper.putToServer(register, createEntry(attributes));
        } catch (Exception e) {
            Logger.Log.debug("Failed to register the adapter: " + e.getMessage());
        }
        return returnMap;
    }
    
    /**
     * Sends polling request to the server. This function may try to reconnect in case of
     * lost of connection/authentication.
     * 
     * @param adapterId
     * @param postData
     * @return the server response
     */
    public Map<String, Object> poll(String adapterId, String postData) {
        Map<String, Object> response = null;
        URL poll = null;
        String sData = null;
        try {
            HashMap<String, Object> attributes = new HashMap<String, Object>();
            String url = getAdapterURL(adapterId);
            url += "?poll";
            poll = makeURL(url);
            // The body is kept in sData so that the resend after a new login is identical to the
            // first request.
            sData = createEntry(attributes);
            response = RQMConnectionHelper.putToServer(poll, sData);
            // A null response is treated like a failure, so the catch below clears connected and
            // returns null.
            if (response == null) {
                throw new RuntimeException("");
            }
        } catch (Exception e) {
        	// The disconnect is logged only on the change from connected to disconnected, not on
        	// every failed poll.
        	if (connected) {
        		this.connected = false;
                Logger.Log.debug("Adapter is disconnected from the server: " + e.getMessage());
        	}
            return response;
        }
        
        // If the server asks for authentication again, log in and resend once
        try {
            // If the server's auth header contains "authrequired", the poll was refused for lack
            // of a session. In that case log in again and resend the same body once. A second
            // refusal is returned to the caller unchanged.
            Object header = response.get("X-com-ibm-team-repository-web-auth-msg");
            String timeout = null;
            if (header != null) {
                timeout = header.toString();
                if (timeout != null && timeout.indexOf("authrequired") >= 0) {
                    Logger.Log.debug("Trying to reconnect and resend to the server");
                    // A successful login sets connected back to true before the resend.
                    login(loginURL, user, password);
                    
                    response = RQMConnectionHelper.putToServer(poll, sData);
                }
            }
        } catch (Exception e) {
            Logger.Log.debug("Failed to send data to the server: " + e.getMessage());
        }
        return response;
    }
    
    
    /**
     * Sends polling request to the server
     * 
     * @param adapterId
     * @param number
     *            the work profile
     * @return the server response
     */
    public Map<String, Object> poll(String adapterId, int number) {
        Map<String, Object> response = null;
        try {
            HashMap<String, Object> attributes = new HashMap<String, Object>();
            attributes.put("workProfile", String.valueOf(number));
            String url = getAdapterURL(adapterId);
            url += "?poll";
            URL poll = makeURL(url);
            response = RQMConnectionHelper.putToServer(poll, createEntry(attributes));
        } catch (Exception e) {
            Logger.Log.error(e.getMessage(), e);
        }
        return response;
    }
    
    /**
     * Take an adapter request
     * 
     * @param url
     * @param postData
     * @return the server response
     */
    public Map<String, Object> takeRequest(String url, String postData) {
        Map<String, Object> response = null;
        try {
            HashMap<String, Object> attributes = new HashMap<String, Object>();
            
            // isRequestTaken = true : the request is taken and is processed now
            attributes.put("isRequestTaken", "true");
            
            URL poll = makeURL(url);
            response = RQMConnectionHelper
                    .putToServer(poll, createRequestEntry(attributes));
        } catch (Exception e) {
        	Logger.Log.error(e.getMessage(), e);
        }
        
        return response;
    }
    
    
    /**
     * Sends logging status (progress and message) to the server.
     * 
     * @param url
     * @param progress
     * @param statusCode
     * @param message
     * @param data
     * @return the server response
     */
    public Map<String, Object> logStatus(String url, int progress, int statusCode,
            String message, String data) {
        Map<String, Object> response = null;
        
        try {
            HashMap<String, Object> attributes = new HashMap<String, Object>();
            
            // isRequestTaken = true : the request is taken and is processed now
            attributes.put("isRequestTaken", "true");
            // getId returns null when the URL ends in "/", and createEntry then leaves out the id
            // element.
            attributes.put("id", getId(url));
            attributes.put("progress", String.valueOf(progress));
            attributes.put("responseMessage", message);
            attributes.put("data", data);
            
            URL poll = makeURL(url);
            response = RQMConnectionHelper.putToServer(poll, createEntry(attributes));
        } catch (Exception e) {
        	Logger.Log.error(e.getMessage(), e);
        }
        return response;
    }
    
    
    /**
     * post Resource Search Result URL: .../{adapterid}/{requestid}/{record number}/
     * 
     * @param url
     * @param resources
     * @return the server response
     */
    public Map<String, Object> postResourceSearchResults(String url,
            Map<String, Object> requestData, String[] resources) {
        // set the resource search result
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("id", getId(url));
        // The data format is "-1" followed by each resource with a ":" before it. For example,
        // {"a","b"} gives "-1:a:b", and an empty array gives "-1".
        String data = "-1";
        
        for (int i = 0; i < resources.length; i++) {
            data += ":" + resources[i];
        }
        attributes.put("data", data);
        
        Map<String, Object> response = null;
        
        // Only I/O failures are caught in this method; any other exception reaches the caller.
        URL poll = makeURL(url);
        
        try {
            response = RQMConnectionHelper.putToServer(poll, createEntry(attributes));
        } catch (ProtocolException e) {
        	Logger.Log.error(e.getMessage(), e);
        } catch (IOException e) {
        	Logger.Log.error(e.getMessage(), e);
        }
        return response;
    }
    
    
    
    
    /**
     * send a request to get the content that are attached to adapterrequest entry based
     * on the request url
     * 
     * @param url
     *            The request url
     * @return the response message
     */
    public String getRequest(String url) {
        String res = null;
        try {
            URL poll = makeURL(url);
            Map response = RQMConnectionHelper.getFromServer(poll);
            // A missing response or message key throws here; the catch logs it and the method
            // returns null.
            res = response.get("rqm_responseMessage").toString();
            
        } catch (Exception e) {
        	Logger.Log.error(e.getMessage(), e);
        }
        
        return res;
    }
    
    /**
     * Creates and send an attachment using the given logFile
     * 
     * @param logFile
     *            to be sent
     * @return String the id of the created attachment
     */

    public String createAttachment(String logFile) {

		Map<String, Object> res = null;
		String urlString = null;
		URL url = null;
		String attachmentId = null;
		// An empty id yields the attachment service URL ending in "/", which is where files are
		// posted.
		urlString = getAttachmentUrl("");

		try {
			url = makeURL(urlString);
			res = RQMConnectionHelper.postFileToServer(url, logFile);
			String rqmContent = res.get("rqm_responseContent").toString();
			// The upload reply is HTML: the fields sit between the "File Upload Response:" prefix
			// and "</body></html>", separated by commas.
			if ((rqmContent != null)
					&& rqmContent.startsWith("<html><body>File Upload Response:")) {
				int beg_index = "<html><body>File Upload Response:".length();
				// If the closing tags are missing, indexOf returns -1 and substring throws; the
				// catch logs it and null is returned.
				int end_index = rqmContent.indexOf("</body></html>");
				rqmContent = rqmContent.substring(beg_index,
						end_index);
				if (rqmContent != null) {
					String[] results = rqmContent.split(",");
					// The first field is used as the id only when there are exactly three. For
					// example, "abc,x,y" gives "abc", while "abc,x" gives null.
					if (results != null && results.length == 3) {
						attachmentId = results[0];
					}
				}
			}
		} catch (Exception e) {
			Logger.Log.error(e.getMessage(), e);
		}
		return attachmentId;
	}

    
    /**
     * Publishes the test result for the given request, without a log file
     * 
     * @param request
     * @param logResult
     * @return Map<String,Object>
     * 
     */ 
     
    public Map<String,Object> logResult(Map<String,Object> request, ILogResult logResult) {
    	return logResult(request, logResult, "");
    }
    
    /**
     * 
     *  Get ILogResult and prepare Map<String,Object> using logResult object
     *  logResult: ILogResult Object attach with request
     *  request:Map Request
     *  logFileName: File
     * @return the server response
     */
    
    public Map<String,Object> logResult(Map<String,Object> request, ILogResult logResult, String logFileName) {
    	
    	// Any status but PASS means failed. A null logResult is reported as passed.
    	String state = logResult != null && logResult.getStatus() != ILogResult.PASS? FAILED : PASSED;
        Map<String, Object> res = null;
        HashMap<String, Object> attributes = new HashMap<String, Object>();
        String urlString = null;
        URL url = null;
        
    	// get the request URL to be able to patch it with the result url
        String requestURLString = request.get("requestURL").toString();
        
        // Keyword requests send only keywordResult, and they send it to the request URL itself
        // instead of creating a new execution result.
        if (request.get("isKeyword") != null) {
			urlString = requestURLString;
			attributes.put("keywordResult", state);
		} else {
            attributes.put("state", state);
            
	        String scriptItemId = (String) request.get("scriptItemId");
	        String name = (String) request.get("scriptName");
	        // Without a script name, the result is named "Remote Result" followed by the current
	        // time in milliseconds.
	        attributes.put("name", name == null ? "Remote Result" + System.currentTimeMillis() : name);
	        // Values copied from the request may be null or non-String; createResultEntry writes
	        // only String and ArrayList values.
	        attributes.put("ewiItemId", request.get("ewiItemId"));
	        attributes.put("remoteExecution", "true");
	        attributes.put("script", scriptItemId);
	        attributes.put("startTime", request.get("startTime"));
	        attributes.put("endTime", request.get("endTime"));
	        attributes.put("machine", request.get("machine"));
	        attributes.put("owner", request.get("owner"));        
	        
	        ArrayList<String> vps = new ArrayList<String>();
	        if (logResult != null) {
	            String message = logResult.getMessage();
	            if (message != null) {
	                attributes.put("message", message);	                        
	            }
	            
	            ILogEvent[] logEvents = logResult.getVPArray();
	            for (int i = 0; i < logEvents.length; i++) {
	                if (logEvents[i].getType() == ILogEvent.EVENT_TYPE_VP) {
	                    vps.add(logEvents[i].getResult() == ILogEvent.PASS ? PASSED : FAILED);
	                }
	            }
	        }
	        
	        // Each entry in the list becomes its own VP element in the result entry.
	        if (vps.size() > 0) {
	            attributes.put("VP", vps);
	        }
	        
	        urlString = getResultUrl("");
		}
          
        try {
        	url = makeURL(urlString);
        	// The log is uploaded before the result is sent so that its link can go into the
        	// result entry. If the upload yields no id, the result is sent without a link.
        	if((logFileName != null) && !("".equals(logFileName))) {
        		String attachmentId = createAttachment(logFileName);
        		if(attachmentId != null) {
        			List<String> attachmentIds = new ArrayList<String>();
        			attachmentIds.add(attachmentId);
         			attributes.put("attachmentId", attachmentIds);
    	        }
        	}

        	// The result must be created first, because its response carries the resultId that the
        	// request is then patched with.
        	res = RQMConnectionHelper.putToServer(url, createResultEntry(attributes));
        	String rqmContent = res.get("rqm_responseContent").toString();
        	Map<String,Object> map = ATOMUtil.getAttributeMap(rqmContent);
        	String resultId = (String) map.get("resultId");
        	// now that we have a results URL we need to patch it with the result url
            // remove old defined attributes, and set the new attributes
            attributes.clear(); 
            attributes.put("resultId", resultId);
           
        	// In the keyword case, urlString already equals the request URL, so both PUTs go to
        	// the same address.
        	url = makeURL(requestURLString);
            RQMConnectionHelper.putToServer(url, createRequestEntry(attributes)); 
        	
        } catch(Exception e){
        	Logger.Log.error(e.getMessage(), e);
        }
        
        // This returns the reply to the result PUT, not to the request patch.
        return res;
    }
    
    /**
     * Same flow as the single-file variant, but with one upload per file.
     */
    public Map<String,Object> logResult(Map<String,Object> request, ILogResult logResult, String[] logFileName) {
    	
    	String state = logResult != null && logResult.getStatus() != ILogResult.PASS? FAILED : PASSED;
        Map<String, Object> res = null;
        HashMap<String, Object> attributes = new HashMap<String, Object>();
        String urlString = null;
        URL url = null;
        
    	// get the request URL to be able to patch it with the result url
        String requestURLString = request.get("requestURL").toString();
        
        if (request.get("isKeyword") != null) {
			urlString = requestURLString;
			attributes.put("keywordResult", state);
		} else {
            attributes.put("state", state);
            
	        String scriptItemId = (String) request.get("scriptItemId");
	        String name = (String) request.get("scriptName");
	        attributes.put("name", name == null ? "Remote Result" + System.currentTimeMillis() : name);
	        attributes.put("ewiItemId", request.get("ewiItemId"));
	        attributes.put("remoteExecution", "true");
	        attributes.put("script", scriptItemId);
	        attributes.put("startTime", request.get("startTime"));
	        attributes.put("endTime", request.get("endTime"));
	        attributes.put("machine", request.get("machine"));
	        attributes.put("owner", request.get("owner"));        
	        
	        ArrayList<String> vps = new ArrayList<String>();
	        if (logResult != null) {
	            String message = logResult.getMessage();
	            if (message != null) {
	                attributes.put("message", message);	                        
	            }
	            
	            ILogEvent[] logEvents = logResult.getVPArray();
	            for (int i = 0; i < logEvents.length; i++) {
	                if (logEvents[i].getType() == ILogEvent.EVENT_TYPE_VP) {
	                    vps.add(logEvents[i].getResult() == ILogEvent.PASS ? PASSED : FAILED);
	                }
	            }
	        }
	        
	        if (vps.size() > 0) {
	            attributes.put("VP", vps);
	        }
	        
	        urlString = getResultUrl("");
		}
          
        try {
        	url = makeURL(urlString);
        	if(logFileName != null && logFileName.length > 0) {       		
	    		List<String> attachmentIds = new ArrayList<String>();
	    		for ( int i = 0; i < logFileName.length; i++){
	    			// Files are uploaded in array order, and each returned id is added as is,
	    			// including null ones.
	    			attachmentIds.add(createAttachment(logFileName[i]));
	    		} 
	    		if(attachmentIds != null && attachmentIds.size() > 0) {
        		    attributes.put("attachmentId", attachmentIds);
    	        }
        	}

        	res = RQMConnectionHelper.putToServer(url, createResultEntry(attributes));
        	String rqmContent = res.get("rqm_responseContent").toString();
        	Map<String,Object> map = ATOMUtil.getAttributeMap(rqmContent);
        	String resultId = (String) map.get("resultId");
        	// now that we have a results URL we need to patch it with the result url
            // remove old defined attributes, and set the new attributes
            attributes.clear(); 
            attributes.put("resultId", resultId);
           
        	url = makeURL(requestURLString);
            RQMConnectionHelper.putToServer(url, createRequestEntry(attributes)); 
        	
        } catch(Exception e){
        	Logger.Log.error(e.getMessage(), e);
        }
        
        return res;
    }
    
    
    /**
     *  To link an attachment to an existing result
     *  attachmentId: attachment id, uuId: result UUID
     */
    public void addAttachment(String attachmentId,String uuId){
        
    	String urlString = getResultUrl(uuId);
    	URL url = makeURL(urlString);
    	
        try{ 	    
    	    // Adds a link with rel "attachment" to the result identified by uuId.
    	    RQMConnectionHelper.putToServer(url,createLinkEntry("/"+attachmentId));
        }catch(Exception e){
        	Logger.Log.error(e.getMessage(), e);
        }
    } 
    
   
    /**
     * Adds an attachment link to the entry, creating a new entry if none is given
     * 
     * @param attachmentId 
     * @return Entry
     */
    
    public Entry createLinkEntry(String attachmentId, Entry entry){
    	// The given entry is reused and returned, so several links can be added to one entry.
    	if(entry == null){
    		entry = Abdera.getNewFactory().newEntry();
    	}
    		
    	Link link = Abdera.getNewFactory().newLink(entry);
    	link.setHref(getAttachmentUrl(attachmentId));
    	link.setRel("attachment");
    	
    	return entry;
    }    
   
    public String createLinkEntry(String attachmentId){
    	Entry entry = Abdera.getNewFactory().newEntry();
    	Link link = Abdera.getNewFactory().newLink(entry);
    	link.setHref(getAttachmentUrl(attachmentId));
    	link.setRel("attachment");
    	
    	Document<Entry> doc = entry.getDocument();
		StringWriter sw = new StringWriter();
		try {
			doc.writeTo(sw);
		} catch (IOException e) {
			Logger.Log.error(e.getMessage(), e);
		}
		return sw.getBuffer().toString();
    }
    
    
    public Entry createEntry(Map<String, Object> map, Entry entry){
    	Entry doc = entry;
    	if(doc == null){
    		doc = Abdera.getNewFactory().newEntry();
    	}
    		
    	// Only String values become elements; null and non-String values fail the instanceof test
    	// and are left out.
    	for (String key : map.keySet()) {
			Object obj = map.get(key);
			if (obj instanceof String) {
				String val = (String) obj;
				if (val != null)
					createElement(doc, key, (String) obj);
			}
		}
		
		return doc;
    }
    
    
    /**
     * 
     * @param entry
     * @return String representation of an Entry
     */
    public String getStringFromEntry(Entry entry){
    	Document<Entry> doc = entry.getDocument();
		StringWriter sw = new StringWriter();
		try {
			doc.writeTo(sw);
		} catch (IOException e) {
			Logger.Log.error(e.getMessage(), e);
		}
		return sw.getBuffer().toString();
    }
    
    /**
     * Creates an Adapter document using Abdera and returns a String containing xml
     * 
     * @param map
     * @return String xml
     */
    private String createEntry(Map<String, Object> map) {
        Entry doc = null;
        doc = Abdera.getNewFactory().newEntry();
        // String values are written as is, and each item of a String array becomes its own
        // element; any other value type is left out of the entry.
        for (String key : map.keySet()) {
            Object obj = map.get(key);
            if (obj instanceof String) {
                String val = (String) obj;
                if (val != null)
                    createElement(doc, key, (String) obj);
            } else if (obj instanceof String[]) {
                for (String item : (String[]) obj) {
                    if (item != null)
                        createElement(doc, key, item);
                }
            }
        }
        Document<Entry> d = doc.getDocument();
        StringWriter sw = new StringWriter();
        try {
            d.writeTo(sw);
        } catch (IOException e) {
        	Logger.Log.error(e.getMessage(), e);
        }
		return sw.getBuffer().toString();
    }
    
    /**
     * Creates an Adapter document using Abdera and returns a String containing xml
     * 
     * @param map
     * @return String xml
     */
    private String createRequestEntry(Map<String, Object> map) {
        Entry doc = null;
        doc = Abdera.getNewFactory().newEntry();
        for (String key : map.keySet()) {
            Object obj = map.get(key);
            if (obj instanceof String) {
                String val = (String) obj;
                if (val != null)
                    createElement(doc, key, (String) obj);
            }
        }
        Document<Entry> d = doc.getDocument();
        StringWriter sw = new StringWriter();
        try {
            d.writeTo(sw);
        } catch (IOException e) {
        	Logger.Log.error(e.getMessage(), e);
        }
		return sw.getBuffer().toString();
    }
    
    
    /**
     * Creates an Result document using Abdera and returns a String containing xml
     * @param map
     * @return String xml
     */
    private String createResultEntry(Map<String, Object> map) {
    	Entry doc = null;
        doc = Abdera.getNewFactory().newEntry();
        for (String key : map.keySet()) {
            Object obj = map.get(key);
            if (obj instanceof String) {
            	String val = (String) obj;
                
            	if (val != null)
                    createResultElement(doc, key, (String) obj);
            } else if (obj instanceof ArrayList){
            	ArrayList<String> list = (ArrayList<String>) obj;
            	if ("attachmentId".equals(key)) {
					Iterator iterator = list.iterator();
					while (iterator.hasNext()) {
						createLinkEntry((String) iterator.next(), doc);
					}
				} else {
					for ( int i = 0; i < list.size(); i++){
                     createResultElement(doc, "VP", list.get(i));
				    }
				}
            }
        }
        Document<Entry> d = doc.getDocument();
        StringWriter sw = new StringWriter();
        try {
            d.writeTo(sw);
        } catch (IOException e) {
        	Logger.Log.error(e.getMessage(), e);
        }
        
		return sw.getBuffer().toString();
    }
    
    
    private Element createElement(ExtensibleElement parent, String name, String value) {
        // Adapter and request attributes go into the adapter namespace, while result attributes
        // use the result namespace; both use the prefix "rqm".
        Element e = parent.addSimpleExtension(RQM_ADAPTER_NAMESPACE, name, "rqm", value);
        return e;
    }
    
    private ExtensibleElement createResultElement(ExtensibleElement parent, String name, String value) {
    	ExtensibleElement e = (ExtensibleElement)parent.addExtension(RQM_RESULT_NAMESPACE, name, "rqm");
        e.setText(value);
        return e;    	
    }
    
    private ExtensibleElement createRequestElement(ExtensibleElement parent, String name, String value) {
    	  ExtensibleElement e = (ExtensibleElement)parent.addExtension(RQM_REQUEST_NAMESPACE, name, "rqm");
          e.setText(value);
          return e;    	
    }
    
    /**
     * Extracts the id from a url. The Id is what remains after the last /. Example
     * /adapter/1 returns 1.
     * 
     * @param url
     * @return the id, or null if there is none
     */
    private String getId(String url) {
        // For example, "/adapter/1" gives "1". A URL ending in "/" or containing no "/" gives
        // null.
        int index = url.lastIndexOf("/");
        if (index > -1) {
            if (url.length() > index + 1) {
                return url.substring(index + 1);
            }
        }
        return null;
    }
   
    
    /**
     * Retrieve a unique ID from the team server, falling back to the local clock
     * 
     * @return a GUID
     */
    public String getUniqueID() {
        //
        //  call the UUID service that isn't specific to any one service
        //
        String guid = null;
        try {
            URL uuidURL = new URL(furl + "/secure/service/com.ibm.rqm.integration.service.IIntegrationService/UUID/new");
            Map responseMap = RQMConnectionHelper.getFromServer(uuidURL);
            // A missing key, a non-200 code or an unexpected value type leaves guid null, and the
            // method falls back to the clock.
            Integer code = (Integer)responseMap.get("rqm_responseCode");
            StringBuffer msg = (StringBuffer)responseMap.get("rqm_responseMessage");
            if (code != null && msg != null && code.intValue() == HttpURLConnection.HTTP_OK) {
                guid = msg.toString().trim();
            }
        } catch (Exception e) {
            //Ignore any and all errors and proceed to generate one
            //from the local clock
        }
        if (guid == null) {
            // Generate an id on the client: this is not a real GUID
            // and could conflict with ids used previously.
            guid = String.valueOf(System.currentTimeMillis());
        }
        return guid;
    }

}
