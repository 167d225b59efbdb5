/*
 * Parses XML or Atom text with Abdera and turns it into plain Java collections: maps of element
 * values, lists of share names, lists of keyword steps, and script links. Each public entry parses
 * a string, takes the root element and hands it to a private walker over child elements. A child's
 * key is its name attribute when present, otherwise its local name. Repeated remotescript and
 * testscript children get a counter appended to their keys. keywordIsAutomated also fetches each
 * script link through RQMConnectionHelper and treats a script as automated when the returned
 * document has a top-level type entry.
 */
package com.ibm.rqm.keyword.library.util;

import com.ibm.rqm.integration.client.clientlib.RQMConnectionHelper;
import com.ibm.rqm.keyword.library.KeywordConstants;

import java.io.StringReader;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.abdera.Abdera;
import org.apache.abdera.model.Document;
import org.apache.abdera.model.Element;
import org.apache.abdera.model.Entry;
import org.apache.abdera.model.Feed;
import org.apache.abdera.model.Link;

public class ATOMUtil {

	/**
	 * Returns the entries of a feed document; if the root element is not a Feed, the cast throws
	 * ClassCastException.
	 */
	public static List<Entry> getEntries(String content){
		Document doc = Abdera.getNewParser().parse(new StringReader(content));
		Feed feed=(Feed)doc.getRoot();
		List<Entry> entries=feed.getEntries();
		return entries;
	}
	/**
	 * Parses the XML content and collects the elements of its root into a map.
	 */
	public static Map<String,Object> getAttributeMap(String content){
		// A fresh HashMap for each call, so results never carry over between calls;
		// getRequestAttributes does the same work.
		Map<String,Object> map = new HashMap<String,Object>();
		Document doc = Abdera.getNewParser().parse(new StringReader(content));
		Element entry = doc.getRoot();		
		return getAttributes(entry,map);
	}
	
    /**
     * Builds one map for a channelscript element and appends it to the shared channelList, so a
     * parent with two channelscript children yields a list of two maps. Testscript children become
     * testscript0, testscript1 and so on in document order, while channel and defaultscript keep
     * their key. Every stored value is the href attribute, and all other children are ignored.
     */
    private static void getChannelAtrributes(Element parent, ArrayList<HashMap<String,Object>> channelList) {
        HashMap<String, Object> channelMap = new HashMap<String,Object>();
        List<Element> elements = parent.getElements();
        int testScriptCount = 0;
        for (int i = 0; i < elements.size(); i++) {
            Element element = elements.get(i);
            String key = element.getAttributeValue(KeywordConstants.NAME);
            // The same key rule appears in every walker here: an explicit name attribute wins, so
            // <x name="title"/> is stored under title.
            key = key == null ? element.getQName().getLocalPart() : key;
            if(key.equals(KeywordConstants.TESTSCRIPT)){
                key = key+Integer.toString(testScriptCount);
                channelMap.put(key, element.getAttributeValue(KeywordConstants.HREF));
                testScriptCount++;
            }
            // Checked after the renaming, so a testscript child never also matches here; a second
            // channel or defaultscript child overwrites the first.
            if(key.equals(KeywordConstants.CHANNEL) || key.equals(KeywordConstants.DEFAULTSCRIPT)){
                 channelMap.put(key,element.getAttributeValue(KeywordConstants.HREF));
            }
            
        }
        channelList.add(channelMap);
    }   
    /**
     * Each call gets its own channelList, so channelscript maps found at different nesting levels
     * land in different lists.
     */
    public static Map<String,Object> getAttributes(Element parent, Map<String,Object> map){
        ArrayList<HashMap<String,Object>> channelList = new ArrayList<HashMap<String,Object>>();
        return getAttributes(parent,map,channelList);
        
    }
	private static Map<String,Object> getAttributes(Element parent, Map<String,Object> map, ArrayList<HashMap<String,Object>> channelList){
		List<Element> elements=parent.getElements();
		// Counts remotescript leaves under this one parent only, giving remotescript0,
		// remotescript1 and so on; the count restarts at 0 for each nested level.
		int scriptCount=0;
        for (int i = 0; i < elements.size(); i++) {
            Element element = elements.get(i);
            String key = element.getAttributeValue(KeywordConstants.NAME);
            key = key == null ? element.getQName().getLocalPart() : key;
            // Elements with children become nested maps, except channelscript, which
            // getChannelAtrributes summarises instead.
            if(element.getElements().size()> 0){
                if(key.equals(KeywordConstants.CHANNELSCRIPT)){
                getChannelAtrributes(element,channelList);
                // Each channelscript sibling adds one map to the same list and puts that list
                // under the same key again, so the final value holds all of them.
                map.put(key, channelList);
                }else{
                HashMap<String, Object> childMap = new HashMap<String,Object>();
           	 	// Goes through the public overload, so the nested walk starts a fresh channelList;
           	 	// a later sibling with the same key replaces this map.
           	 	map.put(key, getAttributes(element,childMap));
                }
            }else{
           	 // Leaf Atom links are keyed by their rel value rather than by name; for example, a
           	 // link with rel self stores self mapped to its href as text.
           	 if (element instanceof Link) {
           		Link link = (Link) element;
           		map.put(link.getRel(), link.getHref().toString());
           	 } else if (key.equals(KeywordConstants.REMOTESCRIPT)){
           		key=key+Integer.toString(scriptCount++);
           	 	map.put(key, element.getAttributeValue(KeywordConstants.HREF));
           	 } else if ( !key.equals(KeywordConstants.TESTSCRIPT) && !key.equals(KeywordConstants.DEFAULTSCRIPT)) {
           		map.put(key, element.getText());
            } else {
            map.put(key, element.getAttributeValue(KeywordConstants.HREF));
            }
            }
        }
		return map;
			
	}
	/**
	 * Returns String[2] arrays of step type and plain text, taken from the first element keyed
	 * steps in a depth-first walk from the root.
	 */
	public static List getKeywordSteps(String content){
		List keywordSteps = new ArrayList();
		Document doc = Abdera.getNewParser().parse(new StringReader(content));
		Element entry = doc.getRoot();		
		return getAttributeKeywordSteps(entry,keywordSteps);
	}
	public static List<String> getSharePrefixes(String content) {
		List<String> shares = new ArrayList<String>();
		Document doc = Abdera.getNewParser().parse(new StringReader(content));
		Element entry = doc.getRoot();
		return getShares(entry,shares);
	}
	/**
	 * Collects the text of every element keyed values at any depth, in document order; a values
	 * element that has children is still added and is then searched as well.
	 */
	private static List<String> getShares(Element parent, List<String> shares){
		
		List<Element> elements = parent.getElements();
        for (int i = 0; i < elements.size(); i++) {
	           Element element=elements.get(i);
	           String key =element.getAttributeValue("name");
	           key=key==null?element.getQName().getLocalPart():key;
	           if(key.equals("values")){
	           		shares.add(element.getText());
	           	}
	           if( element.getElements().size()> 0){
	           	getShares(element, shares);
            	}
        }  
        return shares;
	}
	/**
	 * Fetches the script URL and returns true only when the response message parses and has a
	 * non-null type entry at its top level.
	 */
	private static boolean isAutomatedScript(String script) {
		String res = null;
		Map response = null;
		Map contents = null;
		try {
			response = RQMConnectionHelper.getFromServer(new URL(script));
			// If the response has no rqm_responseMessage entry, toString throws
			// NullPointerException, and the catch turns that into false.
			res = response.get("rqm_responseMessage").toString();
			contents = getAttributeMap(res);
			if (contents.get(("type")) == null) {
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
			// Any failure, such as a null or malformed href or unparsable response text, counts as
			// not automated instead of propagating.
			return false;
		}
	}

	/**
	 * Scans only the direct children of a channelscript element and stops at the first testscript
	 * or defaultscript link that isAutomatedScript accepts. Each link checked costs one fetch.
	 */
	private static boolean hasAutomatedTestInChannelScript(Element parent) {
		List<Element> elements = parent.getElements();
		for (int i = 0; i < elements.size(); i++) {
			Element element = elements.get(i);
			String key = element.getAttributeValue(KeywordConstants.NAME);
			key = key == null ? element.getQName().getLocalPart() : key;
			if (key.equals(KeywordConstants.TESTSCRIPT)
					|| key.equals(KeywordConstants.DEFAULTSCRIPT)) {
				String script = element.getAttributeValue(KeywordConstants.HREF);
				if (isAutomatedScript(script)) {
					return true;
				}
			}

		}
		return false;
	}

	/**
	 * Returns true when any top-level channelscript holds an automated script, or any top-level
	 * remotescript or defaultscript leaf points to one. Deeper elements are not inspected, and the
	 * scan returns at the first hit.
	 */
	public static boolean keywordIsAutomated(String content) {
		Document doc = Abdera.getNewParser().parse(new StringReader(content));
		Element entry = doc.getRoot();
		List<Element> elements = entry.getElements();
		for (int i = 0; i < elements.size(); i++) {
			Element element = elements.get(i);
			String key = element.getAttributeValue(KeywordConstants.NAME);
			key = key == null ? element.getQName().getLocalPart() : key;
			if (element.getElements().size() > 0) {
				if (key.equals(KeywordConstants.CHANNELSCRIPT)) {
					if (hasAutomatedTestInChannelScript(element)) {
						return true;
					}
				}
			} else {
				if (key.equals(KeywordConstants.REMOTESCRIPT)
						|| key.equals(KeywordConstants.DEFAULTSCRIPT)) {
					String script = element.getAttributeValue(KeywordConstants.HREF);
					if (isAutomatedScript(script)) {
						return true;
					}
				}
			}
		}
		return false;
	}
	/**
	 * Collects only script links: numbered remotescript hrefs, the defaultscript href, and the
	 * channelscript list built by getChannelAtrributes.
	 */
	public static Map<String,Object> getRemoteScripts(String content) {
		Map<String, Object> remoteScripts = new HashMap<String, Object>();
		ArrayList<HashMap<String, Object>> channelList = new ArrayList<HashMap<String, Object>>();
		Document doc = Abdera.getNewParser().parse(new StringReader(content));
		Element entry = doc.getRoot();
		return getAttributeRemoteScripts(entry, remoteScripts, channelList);
	}

	private static Map<String, Object> getAttributeRemoteScripts(Element parent,
			Map<String, Object> remoteScripts,
			ArrayList<HashMap<String,Object>> channelList) {
		List<Element> elements = parent.getElements();
		int scriptCount = 0;
		for (int i = 0; i < elements.size(); i++) {
			Element element = elements.get(i);
			String key = element.getAttributeValue(KeywordConstants.NAME);
			key = key == null ? element.getQName().getLocalPart() : key;
			// Unlike getAttributes, nested elements other than channelscript are skipped without
			// descending, so scripts inside them are not reported.
			if (element.getElements().size() > 0) {
				if (key.equals(KeywordConstants.CHANNELSCRIPT)) {
					getChannelAtrributes(element, channelList);
					remoteScripts.put(key, channelList);
				}
			} else {
				if (key.equals(KeywordConstants.REMOTESCRIPT)) {
					key += Integer.toString(scriptCount++);
					remoteScripts.put(key, element.getAttributeValue(KeywordConstants.HREF));
				} else if(key.equals(KeywordConstants.DEFAULTSCRIPT)) {
					remoteScripts.put(key, element.getAttributeValue(KeywordConstants.HREF));
				}
			} 
		}
		return remoteScripts;
	}
	/**
	 * Depth-first search for an element keyed steps. The return on a match ends only the current
	 * level; enclosing levels keep scanning their remaining siblings and add to the same list.
	 */
	private static List getAttributeKeywordSteps(Element parent, List keywordSteps){
		
		List<Element> elements=parent.getElements();
        for (int i = 0; i < elements.size(); i++) {
           Element element=elements.get(i);
           String key =element.getAttributeValue(KeywordConstants.NAME);
           key=key==null?element.getQName().getLocalPart():key;
           if(key.equals("steps")){
           		return getKeywordSteps(element, keywordSteps);
           	}
           if( element.getElements().size()> 0){
           	getAttributeKeywordSteps(element, keywordSteps);
           	}
        }  
        return keywordSteps;
	}
	/**
	 * For each element it checks for a description child, and it descends into children keyed step
	 * that have children of their own.
	 */
	private static List getKeywordSteps(Element parent, List keywordSteps){
		List<Element> elements=parent.getElements();
        for (int i = 0; i < elements.size(); i++) {
           Element element=elements.get(i);
           String key =element.getAttributeValue(KeywordConstants.NAME);
           key=key==null?element.getQName().getLocalPart():key;
           // Records only the first description child of a parent, and the break skips any later
           // children, including nested steps after it. For example, a step with type T and
           // description Open app adds {T, Open app}.
           if(key.equals(KeywordConstants.DESCRIPTION)){
        	   String[] typeAndStep = new String[2];
        	   // The type comes from the enclosing step, or from the steps element itself if it
        	   // has a direct description, and is null when that attribute is absent.
        	   typeAndStep[0] = parent.getAttributeValue(KeywordConstants.TYPE);
        	   typeAndStep[1] = KeywordUtil.htmlToText(element.toString());
        	   keywordSteps.add(typeAndStep);
        	   break;
           }
           if( element.getElements().size()> 0){
        	   // Children with other keys are not searched, so descriptions nested elsewhere are
        	   // ignored.
        	   if(key.equals("step")){
        		   getKeywordSteps(element, keywordSteps);
        	   }
           	}
        }  
        return keywordSteps;
	}
	private static String decodeURL(String urlString) {
		String out2 = convertWithRegExp(urlString, Pattern.compile("%u[0-9A-Fa-f]{4}", Pattern.CASE_INSENSITIVE), true);
		out2 = convertWithRegExp(out2, Pattern.compile("%[0-9A-Fa-f]{2}", Pattern.CASE_INSENSITIVE), false);
		try {
			if ((out2 != null) && (out2.length() > 0))
				out2 = URLDecoder.decode(out2, "UTF-8");
		} catch (Exception e) {
		}
		return out2;
	}
	private static String convertWithRegExp(String out, Pattern p,
			boolean doubleByte) {
		int lastMatch = 0;
		Matcher m = p.matcher(out);
		// Create a StringBuffer to contain the new string we're creating.  The
		// StringBuffer class can be updated without creating a new String object
		// each time.
		StringBuffer rtn = new StringBuffer();

		// Cycle through each instance of the regular expression found in the
		// original string
		while (m.find()) {
			int start = m.start();  // where the match starts
			int end = m.end();      // where the match ends
			// The below line gets a substring representing the hex value which we
			// need to convert.
			String newChar;
			if (doubleByte)
			{
				newChar = out.substring(start + 2, end);
			} else
			{
				newChar = out.substring(start + 1, end);
			}
			// Convert the hex value to the character it encodes.
			char c = (char) Long.parseLong(newChar, 16);
			// now add everything we've come across plus the new character to the
			// StringBuffer.
			rtn.append(out.substring(lastMatch, start));
			rtn.append(c);
			lastMatch = end;
		}
		// finally add on anything after the last match.
		rtn.append(out.substring(lastMatch));
		return new String(rtn);
	}
	public static Map<String, Object> getRequestAttributes(String content) {
		Map<String, Object> map = new HashMap<String, Object>();
		Document doc = Abdera.getNewParser().parse(new StringReader(content));
		Element entry = doc.getRoot();
		return getAttributes(entry, map);
	}
	
	/**
	 * Returns the propertiesMap entry of a parsed request when it is a Map, otherwise a new empty
	 * map, so callers never get null; the cast is unchecked.
	 */
	public static Map<String, Object> getRequestProperties(Map<String, Object> request) {
		Object map = request.get("propertiesMap");
		if (map instanceof Map) {
			return (Map<String, Object>) map;
		}
		return new HashMap(0);
	}
}
