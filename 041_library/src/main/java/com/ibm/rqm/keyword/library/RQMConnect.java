/*
 * Provides static access to a test-management server's integration service, with all session state
 * held in static fields shared by every caller. login stores the repository URL, marks the session
 * connected, checks whether project areas are supported, and loads an alias-to-name map. Every
 * later query builds its URL from that stored repository, so login must run first. Keyword search
 * scopes its request to a project area when one is given and remembers the server's next and
 * previous page links for paging. Script lookups fetch a keyword, follow its script links and read
 * their attributes. The write methods build XML with ResourceXML and then POST a new remote script
 * or PUT an updated keyword. Most methods swallow exceptions and return null, false or an empty
 * collection instead of throwing.
 */
package com.ibm.rqm.keyword.library;

import com.ibm.rqm.integration.client.clientlib.RQMConnectionHelper;
import com.ibm.rqm.keyword.library.util.ATOMUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;


import org.apache.abdera.Abdera;
import org.apache.abdera.i18n.iri.IRI;
import org.apache.abdera.model.Document;
import org.apache.abdera.model.Element;
import org.apache.abdera.model.Entry;
import org.apache.abdera.xpath.XPath;

/**
 * Every member is static, so one server session per class loader is shared by all callers, and a
 * second login replaces the first.
 */
public class RQMConnect implements KeywordConstants{

	
	/**
	 * Base server URL exactly as passed to login; each request URL is this string plus a service
	 * path, so it stays null until a login succeeds.
	 */
	private static String  repository = null;
	
	/**
	 * Set true only after the helper login returns without throwing.
	 */
	private static boolean connectedToRQM = false;
	/**
	 * Decides whether login loads projectAreas; when false the map stays null and alias lookups
	 * return null.
	 */
	private static boolean projectAreaSupprted = false;
	
	/**
	 * Maps project area alias to display name; it is null before login, after a failed login, or
	 * when project areas are unsupported.
	 */
	private static Map<String,String> projectAreas=null;
	/**
	 * Display name chosen through selectProjectArea; getAllSharePrefixes, getChannels and
	 * getRemoteScriptURL convert it to an alias before use.
	 */
	private static String  projectAreaString = null;
	
	/**
	 * Path segment placed between the service URL and a project area alias to scope a request.
	 */
	private final static String RESOURCES = "/resources/";
	/**
	 * Page links taken from the most recent keyword response; each getKeywords or
	 * getNextKeywordSet call overwrites them, so paging always starts from the last page fetched.
	 */
	private static String nextKeywordSet = null;
	private static String prevKeywordSet = null;
	/**
	 * Charset name used when URL-encoding search tags.
	 */
	private static String UTF8="UTF-8";
	
	public static final String ATOM_PREFIX   = "atom";
	  /**
	   * The ATOM namespace.
	   */
	  public static final String ATOM_NAMESPACE = "http://www.w3.org/2005/Atom";
	  /**
	   * The QM namespace prefix.
	   */
	  public static final String ALM_QM_PREFIX = "qm";
	  public static final String RQM_PREFIX = "rqm";
	
	/**
	 * Clears the session fields but leaves nextKeywordSet and prevKeywordSet as they were.
	 */
	public static void init(){
		repository = null;		
		connectedToRQM = false;	
		projectAreaSupprted = false;
		  projectAreas=null;
		  projectAreaString = null;
	}
	/** Returns the project areas loaded at login, keyed by alias.
	 */
	public static Map<String,String> getProjectAreaNames(){
		return projectAreas;		
	}
	/**
	 * Stored without any check; the value is a display name, which is mapped to an alias only when
	 * a request is built.
	 */
	public static void selectProjectArea(String projectArea){
		projectAreaString = projectArea;
	}
	/**
	 * Attempt to login to the server.  If the login is successful
	 * the project areas are loaded when the server supports them.
	 * @param sServer
	 * @param sUser
	 * @param sPassword
	 * @return true if the login succeeded
	 */
	public static boolean login(String sServer, String sUser, String sPassword, String authType, 
			String kerbConfigPath, String certificatePath, String certificatePassword, String keystoreAlias  ){
		try {			
			// Parsing the URL first means a malformed server string throws before repository is
			// set, and the catch block then resets everything.
			URL url = new URL(sServer);
			
			repository = sServer;
			
			// keystoreAlias is passed ahead of certificatePath here, in a different order from
			// this method's own parameters.
			RQMConnectionHelper.login(url, sUser, sPassword,authType, kerbConfigPath, keystoreAlias,  certificatePath, certificatePassword, null, null, null, null);
			
			connectedToRQM= true;
			// A failed project-area probe does not fail the login; the session is still connected,
			// but projectAreas stays null.
			projectAreaSupprted = isProjectAreaSupported(sServer);
			if(projectAreaSupprted){
				projectAreas = getAllProjectAreas(sServer);
			}
					
			
		} catch (Exception e) {
			// Any failure, whether a bad URL, a rejected login or an error loading project areas,
			// resets the whole session through init and makes the method return false.
			e.printStackTrace();
			connectedToRQM = false;
			init();
		}
		
		return connectedToRQM;
	}
	
	/**
	 * Plain login that passes null for every authentication-type and certificate setting.
	 */
	public static boolean login(String sServer, String sUser, String sPassword){		
		return login(sServer,sUser,sPassword, null,  null, null, null, null );
	}
	
	
	/**
	 * Encodes a tag for use in a URL query; for example "a&b" becomes "a%26b". Null is returned
	 * unchanged, and if encoding fails the raw tag is used.
	 */
	private static String encodeSearchString (String tagString ){
		if(tagString == null) return tagString;

		try {
			return URLEncoder.encode(tagString, UTF8);
		}catch(Exception e){
			return tagString; // I go with the original string on an error
		}
	}

	
	/**
	 * Search for the available keywords
	 * @param searchTag The search tag specified by the user to perform the search
	 * @param projectArea The project area to search in
	 * @param keywordSet "next" to retrieve the next data set of keywords in a multi-page
	 * result, any other non-null value to retrieve the previous one.
	 * 
	 * @return List of String[] where the first index contains the title and the second index contains the id
	 */
    public static List<String[]> getKeywords(String searchTag, String projectArea, String keywordSet){ 
	
    	// Any non-null keywordSet switches to paging through the stored links, and searchTag and
    	// projectArea are then ignored.
    	if(keywordSet != null){
    		return getNextKeywordSet(keywordSet,searchTag,projectArea);
    	}
    
    	List<String[]> keywords = new ArrayList<String[]>();
		
		// Spaces are removed before encoding, so "smoke test" is searched as "smoketest".
		String tagString = searchTag == null ? null : searchTag.replaceAll(" ", "");
		tagString = encodeSearchString(tagString);

		StringBuffer keywordURL = new StringBuffer(repository);
		keywordURL.append("/secure/service/com.ibm.rqm.integration.service.IIntegrationService");
		// The project area is appended exactly as given, without any alias lookup; null or empty
		// means an unscoped search.
		if(projectArea != null && (! projectArea.equals(""))){
			keywordURL.append(RESOURCES);
			keywordURL.append(projectArea);
		}
		if((tagString == null) || ( tagString.length() == 0)){

			keywordURL.append("/keyword");

		}else {
			// Field-selection query that keeps only keywords whose tags match. TAGNAMES is
			// replaced but its surrounding asterisks stay, so the tag "smoke" gives
			// tags='*smoke*', and wildcard=* makes them act as wildcards.
			final String feed = "/keyword?fields=/feed/entry/content/keyword[tags='*TAGNAMES*']/(identifier|title|tags)&wildcard=*";

			String test = feed.replaceFirst("TAGNAMES", tagString);
			keywordURL.append(test);
			
		}
		
    	try {
			
			String res = null;
			Map<String,Object> response = null;
			
			// The helper returns a map; the response body is read from its rqm_responseMessage
			// entry.
			response = RQMConnectionHelper.getFromServer(new URL(keywordURL.toString()));			
			res = (response.get("rqm_responseMessage")).toString();
    		
    		List<Entry> entries  = ATOMUtil.getEntries(res);
    		Map<String,Object> attr  = ATOMUtil.getAttributeMap(res);
    		// The page links are stored before the entries are checked, so even an empty page
    		// updates them.
    		nextKeywordSet = (String)attr.get("next");
    		prevKeywordSet = (String)attr.get("previous");
    		
    		if(entries == null){
    			// Null here means the body had no parsable feed, which is distinct from an empty
    			// list meaning no keyword matched.
    			return null;
    		}
    		int size = entries.size();
    		for(int i=0;i<size;i++){
    			
    			String[] titleAndId =  new String[2];    			
    			Entry entry = entries.get(i);
    			// Each entry id becomes a URL and is paired with the entry title; an id that is
    			// not a valid URL throws and makes the whole call return null.
    			IRI iri = entry.getId();
    			URL url = iri.toURL();    
    			String title = entry.getTitle();
    			titleAndId[0] = title;
    			titleAndId[1] = url.toString();
    			keywords.add(titleAndId);
    			
    		}
    	} catch (Exception e) {
    		// Any failure throws away the entries collected so far.
    		return null;
		}		
    	
    	
		return keywords;
		
	}

    /**
     * Link to the following page from the last keyword response, or null if the server gave none.
     */
    public static String getNextKeywordsURL(){
    	return nextKeywordSet;
    }
    
    /**
     * Link to the preceding page from the last keyword response, or null if the server gave none.
     */
    public static String getPrevKeywordsURL(){
    	return prevKeywordSet;
    }
   
    /**
     * Follows a stored page link: "next" uses nextKeywordSet and any other value uses
     * prevKeywordSet. searchTag and projectArea are not used, because the stored link already
     * holds the query.
     */
    public static List<String[]> getNextKeywordSet(String keywordSet, String searchTag, String projectArea){
       
    	List<String[]> keywords = new ArrayList<String[]>();
		
		if(keywordSet == null){
			return null;
		}
		
		String keywordURL = null;
		if(keywordSet != null){
			if(keywordSet.equals("next")){
				keywordURL=getNextKeywordsURL();
			}else {
				keywordURL=getPrevKeywordsURL();
			}
		}   
		
		
    	try {
			
			String res = null;
			Map<String,Object> response = null;
			
			// If the chosen link is null, toString throws here and the method returns null.
			response = RQMConnectionHelper.getFromServer(new URL(keywordURL.toString()));			
			res = (response.get("rqm_responseMessage")).toString();
    		
    		List<Entry> entries  = ATOMUtil.getEntries(res);
    		Map<String,Object> attr  = ATOMUtil.getAttributeMap(res);
    		
    		
    		int size = entries.size();

    		// Refreshing the links after every page lets repeated "next" calls walk forward one
    		// page at a time.
    		nextKeywordSet = (String)attr.get("next");
    		prevKeywordSet = (String)attr.get("previous");
    		

    		if(entries == null){
    			return null;
    		}
    		
    		for(int i=0;i<size;i++){
    			
    			String[] titleAndId =  new String[2];    			
    			Entry entry = entries.get(i);
    			IRI iri = entry.getId();
    			URL url = iri.toURL();    
    			String title = entry.getTitle();
    			titleAndId[0] = title;
    			titleAndId[1] = url.toString();
    			keywords.add(titleAndId);
    			
    		}
    	} catch (Exception e) {
    		return null;
		}		
		
    	return keywords;
		
	
    }
    
    /**
     * A script counts as manual when its attribute map has no "type" entry; any type value marks
     * it as a remote reference.
     */
    private static boolean isManualTest(String res){
    	Map<String,Object> attr  = ATOMUtil.getAttributeMap(res);
    	String type = (String)attr.get("type");
    	
    	if(type != null){
    		return false; // this is a remote ref
    	}
    	
    	return true;
    	
    }
	/**
	 * Find the steps of the given keyword, preceded by its description when it has one.
	 * @param name The name of the keyword.
	 * @param url The URL of the keyword.
	 * @param desMsg The text put in front of the description.
	 * @return List of String[] with the step type and the step
	 */
	public static List<String[]> getKeywordSteps( String name, URL url, String desMsg ) {    	
		// Fetches the keyword and follows its defaultscript link. If that script is manual, the
		// steps come from it; otherwise the keyword's testscript link is fetched and parsed
		// instead. If the keyword has a description, the pair ["description", desMsg + " " +
		// description] is put first; for example "Description:" and "Logs in" give "Description:
		// Logs in".
		String res = null;
		Map<String,Object> response = null;
		
		try {
			
			response = RQMConnectionHelper.getFromServer(url);			
			res = (response.get("rqm_responseMessage")).toString();
			
			Map<String,Object> entries  = ATOMUtil.getAttributeMap(res);
			List<String[]> kwSteps = new ArrayList<String[]>();
			
			String testScript = (String)entries.get("defaultscript");
			// A keyword with no defaultscript link yields only its description entry, or an empty
			// list if it has none.
			if(testScript != null){
				
				response = RQMConnectionHelper.getFromServer(new URL(testScript));	
				res = (response.get("rqm_responseMessage")).toString();

				if(isManualTest(res)){				
					kwSteps = ATOMUtil.getKeywordSteps(res);		    		
				}else {
					// The fallback link is read from the keyword's attribute map, not from the
					// script that was just fetched.
					testScript = (String)entries.get("testscript");					
					if(testScript != null){

						response = RQMConnectionHelper.getFromServer(new URL(testScript));			
						res = (response.get("rqm_responseMessage")).toString();

						kwSteps = ATOMUtil.getKeywordSteps(res);	
					}
										
				}
								
			}
    		
    		String description = (String)entries.get("description");    		
    		if(description != null) {
    			description = desMsg +" "+description;
    			String[] typeAndStep = new String[2];
    			typeAndStep[0] = "description";
    			typeAndStep[1] = description;
    			// Inserting at index 0 makes the description come before every step.
    			kwSteps.add(0,typeAndStep);
    		}				    		
    		return kwSteps;
    	} catch (Exception e) {    		
    		// Any failed request or parse returns null rather than a partial list.
    		return null;
		}	
		
	}
	
	/**
	 * Fetches the keyword and lets ATOMUtil pull out its script links. Callers read the keys
	 * defaultscript, channelscript and remotescriptN from the result, which is null on any
	 * failure.
	 */
	public static Map<String,Object> getRemoteScripts(URL keyword){
		String res = null;
		Map<String,Object> response = null;
		try{
			response = RQMConnectionHelper.getFromServer(keyword);			
			res = (response.get("rqm_responseMessage")).toString();
			return ATOMUtil.getRemoteScripts(res);			
		}catch(Exception e){
			return null;
		}
		
	}
	/**
	 * Attribute map of one remote script. Callers read type, title, shareprefix, relativepath,
	 * manageadapter and fullpath from it. The result is null on any failure.
	 */
	public static Map getRemoteScriptContents(URL remoteScript){
		String res = null;
		Map<String,Object> response = null;
		try{
			response = RQMConnectionHelper.getFromServer(remoteScript);			
			res = (response.get("rqm_responseMessage")).toString();
			return ATOMUtil.getAttributeMap(res);			
		}catch(Exception e){
			return null;
		}
		
	}
	
	/** Get the share prefix, relative path, manage adapter flag and full path of the
	 * given remote script.  Null is returned unless the script uses the RFT adapter.
	 * @param defaultScript
	 * @return
	 */
	private static String[] getSharePrefixAndScript(String defaultScript){
		// A null contents map or a failed request throws inside the try block and ends in the null
		// return below.
		Map contents = null;
		try{ 
			contents = getRemoteScriptContents(new URL(defaultScript));
			String type = (String)contents.get("type");
			// Only this one adapter type produces an array; any other type, or no type at all,
			// gives null.
			if(type != null && (type.equals("com.ibm.rqm.adapter.rft") || type.equals("com.ibm.rqm.adapter.rft"))  ){
				String[] spAndScript= new String[4];
				spAndScript[0] = (String)contents.get("shareprefix");
				spAndScript[1] = (String)contents.get("relativepath");
				spAndScript[2] = (String)contents.get("manageadapter");
				spAndScript[3] = (String)contents.get("fullpath");
				return spAndScript;
			}
		} catch (Exception e) {		
		} 
		return null;
	}
	/**
	 * Gives null when the keyword's script links cannot be read or it has no defaultscript;
	 * otherwise it gives the four-element array from getSharePrefixAndScript.
	 */
	public static String[] getDefaultAssociatedScript(URL keyword){
		String[] sharePrefixAndScript = null;
		Map remoteScripts = getRemoteScripts(keyword);
		// getRemoteScripts returns null on failure, and null is then returned.
		if(remoteScripts == null){
			return null;
		}
		String defaultScript = (String)remoteScripts.get("defaultscript");
		if(defaultScript != null){			
			return getSharePrefixAndScript(defaultScript);						
		}
		return sharePrefixAndScript;
	}
	
	/**
	 * Returns false for a null response or any exception; otherwise the decision is made by
	 * ATOMUtil.keywordIsAutomated on the keyword body.
	 */
	private static boolean keywordIsAutomated(URL keyword){
		String res = null;
		Map response = null;
		try{

			response = RQMConnectionHelper.getFromServer(keyword);										
			if(response == null) return false;
			res = (response.get("rqm_responseMessage")).toString();    		
			return ATOMUtil.keywordIsAutomated(res);
		} catch (Exception e) {
		} 

		return false;
	}
	
	/**
	 * Reports whether the keyword is automated; it does not look up any particular script.
	 */
	public static boolean  hasAssociatedFTScript(URL keyword){		
		return keywordIsAutomated(keyword);
	}
	
	/**
	 * Appends one map to associatedScripts for each script whose attributes include a type, with
	 * keys name, optional channel and script; scripts without a type are skipped. Errors are
	 * swallowed so that one bad script does not stop its siblings.
	 */
	private static void getAssociatedScripts(String channelName, String script, List<HashMap<String, String>> associatedScripts){
		Map contents = null;
		String manageAdaptor=null;
		try {
			if(script != null){
				contents = getRemoteScriptContents(new URL(script));
				if(contents.get("type") != null){
					
					HashMap<String, String> scriptMap = new HashMap<String, String>();
					manageAdaptor = (String)contents.get("manageadapter");
					scriptMap.put("name",  (String)contents.get("title"));
					
					//Add the channel name if its not null
					if(channelName != null && !channelName.isEmpty()){
						scriptMap.put("channel", channelName);
					}
					
					// When manageadapter is "false", the path is share prefix + separator +
					// relative path, so "share" and "dir/a" on Windows give "share\dir/a";
					// otherwise the stored full path is used.
					if(manageAdaptor.equals("false")){
						scriptMap.put("script",  ((String)contents.get("shareprefix")) + File.separator + ((String)contents.get("relativepath")));
					}else {
						scriptMap.put("script",  (String)contents.get("fullpath"));
					}
					
					associatedScripts.add(scriptMap);
				}
				contents.clear();
			}
		}catch(Exception e){
			
		}
	}
	
	/**
	 * Works in one of two modes. If the keyword has any channel scripts, only those are listed.
	 * Otherwise the defaultscript and the remotescript0, remotescript1, ... links are listed. The
	 * result is an empty list on failure.
	 */
	public static List<HashMap<String, String>> scriptsAssociatedWithKeyword(URL keyword){
		List<HashMap<String, String>> associatedScripts = new ArrayList<HashMap<String, String>>();
		
		try {
			
			Map remoteScripts = getRemoteScripts(keyword);			
			if(remoteScripts != null){
				// size counts every key in the map and serves as the upper bound for remotescriptN
				// indices. It is reduced by one when defaultscript is present; for example,
				// {defaultscript, remotescript0, remotescript1} gives size 2 and indices 0 and 1.
				int size  = remoteScripts.size();

				//check for the channel scripts
				ArrayList<HashMap<String, Object>> channelScript = (ArrayList<HashMap<String, Object>>) remoteScripts.get("channelscript");
				if(channelScript != null && channelScript.size() > 0){
					
					for (int j = 0; j < channelScript.size(); j++) {
						String channelName = null;
						int testScriptCount = 0;
						HashMap<String, Object> channelMap = channelScript.get(j);
						String chnl = (String) channelMap.get("channel");
						if(chnl!= null){
							// Each channel link costs one extra request to get its title; if that
							// fails, the scripts are listed without a channel key.
							channelName = getChannelName(chnl);
						} 
						String dScript = (String) channelMap.get("defaultscript");
						getAssociatedScripts(channelName, dScript, associatedScripts);
						
						while (true) {
							// Reads testscript0, testscript1 and so on until the first missing
							// index, so a gap in the numbering ends the scan.
							String tScript = (String) channelMap.get("testscript" + Integer.toString(testScriptCount++));
							if (tScript == null)
								break;
							getAssociatedScripts(channelName, tScript, associatedScripts);
						}
															
					}
					
					// Once channel scripts exist, the plain default and remote scripts are not
					// listed at all.
					return associatedScripts;
				}		
				
				String defaultScript = (String) remoteScripts.get("defaultscript");
				if(defaultScript != null){
					size--;
					getAssociatedScripts(null,defaultScript, associatedScripts);
				}
				
				// Missing indices read as null and are skipped, so extra non-script keys that
				// inflate size do no harm.
				for(int i=0; i< size;i++){
					
					String key =  (new StringBuilder("remotescript").append(Integer.toString(i))).toString();
					String remoteScript  = (String) remoteScripts.get(key);
					if(remoteScript != null){
						getAssociatedScripts(null,remoteScript, associatedScripts);
					}
				}
				
				
			}
		} catch (Exception e) {			
		} 
		
		return associatedScripts;
		
	}
	
	/**
	 * Asks the server for its available shares. When a selected project area maps to an alias,
	 * that alias is added as the projectAreaAlias query parameter; otherwise the request is
	 * unscoped. The result is null on any failure.
	 */
	public static List<String> getAllSharePrefixes(){
		
		String res = null;
		Map response = null;
		try {
			String ProjArea = null;
			String sharesLocationString = null;
			if(projectAreaString != null && (! projectAreaString.equals(""))){
				ProjArea = getProjectAreaAliasForName(projectAreaString);
			}
			if(ProjArea!=null){
				// This path is under /service directly, not under the /secure integration service
				// path that the other requests use.
				sharesLocationString = repository+"/service/com.ibm.rqm.executionframework.common.service.rest.IResourceBrowserRestService/availableShares"+"?"+"projectAreaAlias"+"="+ProjArea;
			}
			else{
				sharesLocationString = repository+"/service/com.ibm.rqm.executionframework.common.service.rest.IResourceBrowserRestService/availableShares";
			}
			response = RQMConnectionHelper.getFromServer(new URL(sharesLocationString));
			res = (response.get("rqm_responseMessage")).toString();
			return ATOMUtil.getSharePrefixes(res);
		} catch (Exception e) {			
		} 
		return null;	
		
	}
	
	/**
	 * Builds a remotescript document and POSTs it to the project area's remotescript collection,
	 * then returns the remotescript link read from the response. The result is null if the POST
	 * fails.
	 */
	public static String associateScriptWithRQM(String testType,String relativePath, String scriptLocation,
			String sharePrefix, String KeywordName, String scriptName){
		String res = null;
		Map response = null;
		String remoteScriptRef=null;
		Map<String,String> namespaces = null;
		XPath xpath = Abdera.getNewXPath();
		// Prefix map taken from Abdera's default XPath namespaces plus the prefixes used below; it
		// is passed to createRootTag for the root element.
		namespaces = xpath.getDefaultNamespaces();
		namespaces.put("qm",      "http://galbenia.net/xmlns/alm/qm/v0.1/");
		namespaces.put("alm",      "http://galbenia.net/xmlns/alm/v0.1/");
		namespaces.put("dc",      "http://purl.org/dc/elements/1.1/");
		namespaces.put("as",      "http://galbenia.net/xmlns/alm/appscan/v0.1/");
		namespaces.put("jzalm",     "http://galbenia.net/xmlns/alm/v0.1/");
		namespaces.put(ATOM_PREFIX,ATOM_NAMESPACE);
		StringBuffer xml = new StringBuffer(ResourceXML.createXMLSpecTag());
		xml.append(ResourceXML.createRootTag("remotescript",namespaces));		
		xml.append(ResourceXML.createSimpleAttribute("dc", "identifier",""));
		xml.append(ResourceXML.createSimpleAttribute("dc", "title",scriptName));
		xml.append(ResourceXML.createSimpleAttribute("dc", "description",scriptName));
		xml.append(ResourceXML.createSimpleAttribute("dc", "creator",""));
		xml.append(ResourceXML.createSimpleAttribute("jzalm", "owner",""));
		xml.append(ResourceXML.createSimpleAttribute("jzalm", "state",""));		
		xml.append(ResourceXML.createSimpleAttribute("qm", "type",testType));
		// A non-empty share prefix describes a share-relative script with manageadapter "false";
		// otherwise the script is adapter-managed and located only by scriptLocation in fullpath.
		if(sharePrefix!=null && !sharePrefix.equals("")){
			xml.append(ResourceXML.createSimpleAttribute("qm", "shareprefix",sharePrefix));
			xml.append(ResourceXML.createSimpleAttribute("qm", "relativepath",relativePath));
			xml.append(ResourceXML.createSimpleAttribute("qm", "manageadapter","false"));
			xml.append(ResourceXML.createSimpleAttribute("qm", "adapterid",""));
			xml.append(ResourceXML.createSimpleAttribute("qm", "fullpath",""));
		}
		else{
			xml.append(ResourceXML.createSimpleAttribute("qm", "shareprefix",""));
			xml.append(ResourceXML.createSimpleAttribute("qm", "relativepath",""));
			xml.append(ResourceXML.createSimpleAttribute("qm", "manageadapter","true"));
			xml.append(ResourceXML.createSimpleAttribute("qm", "adapterid",""));
			xml.append(ResourceXML.createSimpleAttribute("qm", "fullpath",scriptLocation));						
		}
		// Closes the remotescript root element opened by createRootTag.
		xml.append("</" );
		xml.append("remotescript" );
		xml.append(">" );
		String url = getRemoteScriptURL();
		// The new remote script is created with POST. putData returns null on failure, and null is
		// then returned.
		response = putData(url,xml.toString(),false);
		if(response == null){
			return null;
		}
		// The POST result is read from rqm_responseContent, whereas the GET paths read
		// rqm_responseMessage.
		res = (response.get("rqm_responseContent")).toString();
		if(res != null){			
			Map entries = ATOMUtil.getAttributeMap(res);
			remoteScriptRef = (String)entries.get("remotescript");			
		}			
		return remoteScriptRef;
	}
	
	/**
	 * Rebuilds the whole keyword document from its current attributes plus the new script link,
	 * then PUTs it back to the keyword URL. The branch taken depends on whether the keyword
	 * already has channel scripts and whether a channel was given. It throws if the fetch fails or
	 * the PUT returns no response.
	 */
	public static void updateKeywordWithNewScirpt(URL keyword,boolean makeDefaultScript, String remoteScriptRef,Map<String,Object> remoteScripts,String channel)throws Exception{
		String res = null;
    	Map response = null;
		Map<String,String> namespaces = null;
    	response = RQMConnectionHelper.getFromServer(keyword);										
    	res = (response.get("rqm_responseMessage")).toString();  
    	Map entries  = ATOMUtil.getAttributeMap(res);
    	
    	XPath xpath = Abdera.getNewXPath();
		namespaces = xpath.getDefaultNamespaces();
		namespaces.put("qm",      "http://galbenia.net/xmlns/alm/qm/v0.1/");
		namespaces.put("alm",      "http://galbenia.net/xmlns/alm/v0.1/");
		namespaces.put("dc",      "http://purl.org/dc/elements/1.1/");
		namespaces.put("as",      "http://galbenia.net/xmlns/alm/appscan/v0.1/");
		namespaces.put("jzalm",     "http://galbenia.net/xmlns/alm/v0.1/");
		namespaces.put(ATOM_PREFIX,ATOM_NAMESPACE);
    	   	
    	StringBuffer xml = new StringBuffer(ResourceXML.createXMLSpecTag());
		xml.append(ResourceXML.createRootTag("keyword",namespaces));		
		
		xml.append(ResourceXML.createSimpleAttribute("dc", "identifier",(String)entries.get("identifier")));
		xml.append(ResourceXML.createSimpleAttribute("dc", "title",(String)entries.get("title")));
		xml.append(ResourceXML.createSimpleAttribute("dc", "description",(String)entries.get("description")));
		xml.append(ResourceXML.createSimpleAttribute("qm", "tags",(String)entries.get("tags")));

		ArrayList<HashMap<String, Object>> channelScript = (ArrayList<HashMap<String, Object>>) entries.get("channelscript");
					
		// When channel scripts exist, the existing remotescript links are copied, the new script
		// is added, and then each existing channelscript block is written out again.
		if(channelScript != null){
			int remoteScriptCount = 0;			
			while(true){
				// Counts up from remotescript0 and stops at the first missing key, so only a
				// contiguous run of links is copied.
				String key =  (new StringBuilder("remotescript").append(Integer.toString(remoteScriptCount++))).toString();
				if(entries.containsKey(key) == false) {
					break;
				}				
				xml.append(ResourceXML.createSimpleLinkWithNameSpace("qm", "remotescript", (String)entries.get(key)));										
			}	
			
			if(channel != null && !channel.isEmpty()){
				xml.append(ResourceXML.createTagWithNameSpace("qm", "channelscript"));
				xml.append(ResourceXML.createSimpleLinkWithNameSpace("qm", "channel", channel)); 
				xml.append(ResourceXML.createSimpleLinkWithNameSpace("qm", "testscript", remoteScriptRef));
				xml.append(ResourceXML.createCloseTagWithNameSpace("qm", "channelscript"));
			}else{
				// With no channel given, the new script is added both as a remote script and as
				// the testscript of a block with an empty channel.
				xml.append(ResourceXML.createSimpleLinkWithNameSpace("qm", "remotescript", remoteScriptRef));
				xml.append(ResourceXML.createTagWithNameSpace("qm", "channelscript"));
				// An empty channel element stands for the default channel.
				xml.append(ResourceXML.createEmptyTag("qm", "channel")); // default channel is empty to start
				xml.append(ResourceXML.createSimpleLinkWithNameSpace("qm", "testscript", remoteScriptRef));						
				xml.append(ResourceXML.createCloseTagWithNameSpace("qm", "channelscript"));
			}
			
			// Writes out each existing block with its channel link, or an empty channel if it has
			// none, its defaultscript if present, and testscript0, testscript1, ... up to the
			// first gap.
			if(channelScript != null && channelScript.size() > 0){

				for (int i = 0; i < channelScript.size(); i++) {
					int testScriptCount = 0;
					HashMap<String, Object> channelMap = channelScript.get(i);
					String chnl = (String) channelMap.get("channel");
					String dScript = (String) channelMap.get("defaultscript");
					xml.append(ResourceXML.createTagWithNameSpace("qm", "channelscript"));
					if (chnl != null) {
						xml.append(ResourceXML.createSimpleLinkWithNameSpace("qm", "channel", chnl));
					}else{
						xml.append(ResourceXML.createEmptyTag("qm", "channel"));
					}
					if (dScript != null) {
						xml.append(ResourceXML.createSimpleLinkWithNameSpace("qm", "defaultscript", dScript));
					}	
					while (true) {
						String tScript = (String) channelMap.get("testscript" + Integer.toString(testScriptCount));
						if (tScript == null)
							break;
						xml.append(ResourceXML.createSimpleLinkWithNameSpace("qm", "testscript", tScript));
						testScriptCount++;									
					}
				
					xml.append(ResourceXML.createCloseTagWithNameSpace("qm", "channelscript"));								
				}
				
			}
			
		}else if(channel != null && !channel.isEmpty()){
			// With no existing channel scripts but a channel given, only the new block is written;
			// no existing remote or default script links are carried over in this branch.
			xml.append(ResourceXML.createTagWithNameSpace("qm", "channelscript"));
			xml.append(ResourceXML.createSimpleLinkWithNameSpace("qm", "channel", channel)); 
			xml.append(ResourceXML.createSimpleLinkWithNameSpace("qm", "testscript", remoteScriptRef));
			xml.append(ResourceXML.createCloseTagWithNameSpace("qm", "channelscript"));
		}else{				
			// With no channels on either side, the new script replaces the keyword's
			// defaultscript, and any existing testscript link is kept.
			xml.append(ResourceXML.createSimpleLinkWithNameSpace("qm", "defaultscript", remoteScriptRef));
			if(entries.containsKey("testscript") ==  true) {
				xml.append(ResourceXML.createSimpleLinkWithNameSpace("qm", "testscript", (String)entries.get("testscript")));							
			}
		}		
		xml.append("</" );
		xml.append("keyword" );
		xml.append(">" );
		
		// true selects PUT, which replaces the existing keyword resource at its own URL.
		response = putData(keyword.toString(),xml.toString(),true); 
		if(response == null){
			throw new Exception("Keyword update failed");
		}
	 	
	}

	
	/**
	 * Base URL of the integration service under the stored repository.
	 */
	private static String getServiceURL() {
		StringBuffer sb = new StringBuffer(repository);
		sb.append("/secure/service/com.ibm.rqm.integration.service.IIntegrationService");
		return sb.toString();
	}
	/**
	 * The project area alias is URL-encoded here; UTF-8 is always supported, so the fallback branch
	 * does not run in practice. The result ends with "/" so the server assigns the new script's
	 * identifier.
	 */
	private static String getRemoteScriptURL() {

		// Scopes the collection URL to the alias of the selected project area. If no alias is
		// found, the stored name itself is encoded and used.
		StringBuffer sb = new StringBuffer(getServiceURL());	
		if(projectAreaString != null){
			String alias = getProjectAreaAliasForName(projectAreaString);
			if(alias == null) alias = projectAreaString;
			sb.append(RESOURCES);
			try {
				sb.append(URLEncoder.encode(alias, "UTF-8")).append("/remotescript/");
			} catch (UnsupportedEncodingException e) {
				//not likely to happen
				sb.append(alias).append("/remotescript/");
			}
		}else {
			sb.append("/remotescript/");
		}

		return sb.toString();
	}	
	/**
	 * URL of the projects feed for the given repository, or null if that string does not form a
	 * valid URL.
	 */
	private static URL getProjectAreaRequestURL(String repository){
		URL  projAreaUrl = null;
		try {
			StringBuffer sb = new StringBuffer(repository);
			sb.append("/secure/service/com.ibm.rqm.integration.service.IIntegrationService");
			sb.append("/projects");						
			projAreaUrl = new URL(sb.toString());		
		} catch (Exception e) {
		}  		  

		return projAreaUrl;
	}
	/**
	 * Same base path as getServiceURL(), but built from a repository passed in by the caller
	 * instead of the stored one.
	 */
	private static String getServiceURL(String repository) {
		StringBuffer sb = new StringBuffer(repository);
		sb.append("/secure/service/com.ibm.rqm.integration.service.IIntegrationService");
		return sb.toString();
	}
	
	/**
	 * isKeyAdded true sends a PUT and false sends a POST; any exception gives null, which callers
	 * treat as failure.
	 */
	private static Map putData(String url, String data,boolean isKeyAdded){
		Map<String,Object> responseMap = null;
		try {
			if(isKeyAdded){
				responseMap = RQMConnectionHelper.putToServer(new URL(url),data);
			}else {
				responseMap = RQMConnectionHelper.postToServer(new URL(url),data);
			}
		}catch(Exception e){
			
		}
		
		return responseMap;
	}

	
	
	public static String getRepository() {
		return repository;
	}
	
	
	
	public static boolean connectedToRQM(){
		return connectedToRQM;
	}

	
  /**
   * Parses an XML string, encoded as UTF-8 bytes, with Abdera and returns the document root, or
   * null if parsing fails.
   */
  private static Element getElement(String content)
  {
      ClassLoader saveContextClassloader =
    Thread.currentThread().getContextClassLoader();
      // parse with Abdera's class loader as the context class loader
      Thread.currentThread().setContextClassLoader(
    Abdera.class.getClassLoader());
      Document document = null;
      Element element = null;
	try {
		document = Abdera.getNewParser().parse(new ByteArrayInputStream(content.getBytes("utf-8")));
	} catch (Exception e) {
		return null;
	} finally {
		Thread.currentThread().setContextClassLoader(
		saveContextClassloader);
	}
	
      if (document != null) {
    element = document.getRoot();
      }
      return element;
  }	    
	

  /**
   * Probes the projects feed. A 501 or 403 response, or any exception including a missing response
   * map, counts as unsupported; any other code, 404 included, counts as supported.
   */
  public static boolean isProjectAreaSupported(String url){
	 try {
		 Map responseMap = null;
		 responseMap = RQMConnectionHelper.getFromServer(getProjectAreaRequestURL(url));      
		 Integer responseCode = (Integer)responseMap.get("rqm_responseCode");
		 
		 if(responseCode.intValue() == HttpURLConnection.HTTP_NOT_IMPLEMENTED) return false;
		 if(responseCode.intValue() == HttpURLConnection.HTTP_FORBIDDEN) return false;
	 }
	 catch(Exception  e){
		 return false;
	 }
   
	return true;
  }
  /**
   * Parses the projects feed into an alias-to-name map from each entry's content and qm:project
   * element. The name is dc:title, else qm:title, else the empty string. Entries without an alias
   * are skipped, a repeated alias keeps the later name, and any failure gives an empty map.
   */
  public static Map<String,String> getAllProjectAreas(String repository){
   StringBuffer url = new StringBuffer(getServiceURL(repository));
	    url.append("/projects");
    Map<String,String> returnObject = new HashMap<String,String>();
    Map<String,Object> responseMap  = null;
    Element  element= null;
    try {
    	
      responseMap = RQMConnectionHelper.getFromServer(getProjectAreaRequestURL(repository));      
      
      XPath xpath        = null;
      Map<String,String> namespaces = null;  
      xpath             = Abdera.getNewXPath();
      namespaces        = xpath.getDefaultNamespaces();
      namespaces.put("qm",      "http://galbenia.net/xmlns/alm/qm/v0.1/");
      namespaces.put("alm",      "http://galbenia.net/xmlns/alm/v0.1/");
      namespaces.put("dc",      "http://purl.org/dc/elements/1.1/");
      namespaces.put(ATOM_PREFIX,ATOM_NAMESPACE);
      
      Object obj = responseMap.get("rqm_responseMessage");
      Integer responseCode = (Integer)responseMap.get("rqm_responseCode");
      
      // A 404 body is never parsed, so the map stays empty.
      if (obj != null && responseCode.intValue() != HttpURLConnection.HTTP_NOT_FOUND) {
          element = getElement(obj.toString());
      }
      if (element != null) {
    	  List<Element> projectAreasInfo = xpath.selectNodes(ATOM_PREFIX+":entry", element, namespaces);   
	      if(projectAreasInfo != null && projectAreasInfo.size() > 0){

	          for (Element projectArea : projectAreasInfo) {
	              Element content = (Element) xpath.selectSingleNode(ATOM_PREFIX+":content", projectArea, namespaces);
	              if (content != null) {
	                  Element project = (Element) xpath.selectSingleNode("qm:project", content, namespaces);

	                  if (project != null) {
	                      Element title = (Element) xpath.selectSingleNode("dc:title", project, namespaces);
	                      if (title  == null) {
	                      	title = (Element)xpath.selectSingleNode( "qm:title", project, namespaces);
	                      }
	                      Element alias = (Element)xpath.selectSingleNode("qm:alias", project, namespaces);
	                      String projectAreaName = (title != null) ? title.getText()	: "";                     

	                      if(alias != null) {
	                      	returnObject.put(alias.getText(), projectAreaName);
	                      }
	                  }
	              }
	          }       
	          
	          return returnObject;
	      }    	  
      }	      
      
    } catch (Exception e) {
    	 
    }
    return returnObject;

  }
  /**
   * Returns the same map as getProjectAreaNames, and alias lookups read it.
   */
  public static Map<String,String> getProjectAreas(){
	  return projectAreas;
  }

	/**
	 * Spends one request to turn a channel resource link into its title; the result is null on any
	 * failure.
	 */
	public static String getChannelName(String channel) {		
		String res = null;
    	Map response = null;
		String name = null;
	    try {
			response = RQMConnectionHelper.getFromServer(new URL(channel.toString()));			
			res  = (response.get("rqm_responseMessage")).toString(); 
			Map entries  = ATOMUtil.getAttributeMap(res);
			name = (String)entries.get("title");
			return name;
		} catch (Exception e) {
			
		}		
		return null;
	}
	
	   /**
	    * Builds a map from channel title to channel id. It is scoped to the alias of the selected
	    * project area when one is set, and a repeated title keeps the later id. The result is null
	    * if the response has no entries or any error occurs.
	    */
	   public static Map<String, String> getChannels() {

			Map<String,String> channels = new HashMap<String, String>();
			StringBuffer keywordURL = new StringBuffer(repository);

			keywordURL.append("/secure/service/com.ibm.rqm.integration.service.IIntegrationService");

			if(projectAreaString != null && (! projectAreaString.equals(""))){
				String ProjArea = getProjectAreaAliasForName(projectAreaString);
				keywordURL.append(RESOURCES);
				keywordURL.append(ProjArea);
			}
			keywordURL.append("/channel");



			try {

				String res = null;
				Map<String,Object> response = null;

				response = RQMConnectionHelper.getFromServer(new URL(keywordURL.toString()));			
				res = (response.get("rqm_responseMessage")).toString();

				List<Entry> entries  = ATOMUtil.getEntries(res);			
				
				if(entries == null){
					return null;
				}
				
				for(int i=0;i<entries.size();i++){				
					Entry entry = entries.get(i);		    			
	    			String title = entry.getTitle();
	    			String iri = entry.getId().toString();
	    			channels.put(title, iri);		    			
		    	}
			} catch (Exception e) {
				return null;
			}		

			return channels;

		}

	   /**
	    * Reverse lookup from display name to alias. It walks the values and keys iterators of the
	    * same map in step, which gives matching pairs because both follow the map's own iteration
	    * order. The first matching name wins, so two areas with the same name resolve to whichever
	    * the map returns first. The result is null when no name matches or no project areas are
	    * loaded.
	    */
	   public static String getProjectAreaAliasForName(String projectAreaName){
		   
		   String projAlias = null;
		   Map<String,String> projectAreas = getProjectAreas();
		   if (projectAreaName != null && projectAreaName != "" && projectAreas != null ){
		          
		          Iterator<String> itr = projectAreas.values().iterator();
		          Iterator<String> itrA = projectAreas.keySet().iterator();
		          
		          while(itr.hasNext())
		          {
		        	  String area = itr.next().toString();
		        	  String alias = itrA.next().toString(); 
		              if (area.equals(projectAreaName)) { 
		            	  
		                  projAlias = alias;
		                  break;
		              }
		              
		          }
		   }

		   return projAlias;
		}

}
