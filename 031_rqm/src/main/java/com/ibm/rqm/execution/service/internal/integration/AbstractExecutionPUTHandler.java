/*
 * Base class for execution-side integration PUT handlers, with three jobs. It resolves link ids
 * that name test scripts, test cases or test plans into repository UUIDs or internal ids through
 * the planning REST services. It converts between XML fragments, DOM nodes and JSON strings. It
 * reads artifact links out of an element's children. Every mapping method first calls
 * stripProjectAlias. A "<kind>/<IRI prefix><kind>:" prefix then selects lookup by internal id, a
 * plain "<kind>/" prefix selects lookup by external id, and anything else yields null. The
 * XML-to-JSON path runs createJsonFromNode, then the recursive parseXMLToJSONRec, which uses
 * nodesOfJSONArray and nodeListToJSONArray to turn same-named siblings into arrays, sharing one
 * alreadyProcessed list per conversion.
 */
package com.ibm.rqm.execution.service.internal.integration;

import com.ibm.rqm.execution.common.IVersionedExecutionRecord;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.ArtifactLink;
import com.ibm.rqm.planning.common.IExecutionScript;
import com.ibm.rqm.planning.common.IManualExecutionScript;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.IVersionedExecutionScript;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.editor.PropertyJSONUtil;
import com.ibm.rqm.planning.common.service.rest.IManualExecutionScriptRestService;
import com.ibm.rqm.planning.common.service.rest.ITestCaseRestService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.planning.service.integration.AbstractPlanningPUTHandler;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.marshal.MarshallingException;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.NamespaceContext;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.abdera.i18n.iri.IRI;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class AbstractExecutionPUTHandler extends AbstractPlanningPUTHandler {

	

	/**
	 * Leading path segments of link ids; the mapping methods match a link id against "<segment>/"
	 * or "<segment>/" + getIRIPrefix() + "<segment>:".
	 */
	public static String TESTSCRIPT = "testscript";
	
	public static String REMOTESCRIPT = "remotescript";
	
	public static String TESTCASE = "testcase";
	
	public static String TESTPLAN = "testplan";
	
	public static String RESOURCES = "resources";

	

	/**
	 * Returned by getEditorId for execution-record item types.
	 */
	private static final String TEST_SUITE_EDITOR_ID = "com.ibm.rqm.planning.editor.testsuite";	

	/**
	 * Returns the UUID of the first script matching the link, or null. For example, "testscript/"
	 * + prefix + "testscript:42" queries by id "42", while "remotescript/abc" queries by external
	 * id "abc". A failed lookup is logged and gives null instead of an exception.
	 */
	protected String mapScriptID2UUID(IIntegrationServiceURI iuri, String linkId) throws TeamRepositoryException {
		IManualExecutionScriptRestService testScriptRestService = getService(IManualExecutionScriptRestService.class);
		IManualExecutionScriptRestService.ParamsGetExecutionScripts getParams = new IManualExecutionScriptRestService.ParamsGetExecutionScripts();
		IProjectArea projectArea = iuri.getProjectArea();
		getParams.projectAreaItemId = projectArea.getItemId().getUuidValue();
		String testScript = null;
		String linkPrefix = null;
		linkId = stripProjectAlias(iuri, linkId);
		
		// Any id not starting with "testscript" is treated as a remote script. Because there is no
		// slash in this test, "testscripts/x" also picks TESTSCRIPT and then matches neither
		// prefix, so it returns null.
		if (linkId.startsWith(TESTSCRIPT)){
			testScript = TESTSCRIPT;
		} else{
			testScript = REMOTESCRIPT;
		}
		
		if (linkId.startsWith(new StringBuilder(testScript).append("/").append(getIRIPrefix()).append(testScript).append(":").toString())){
			linkPrefix = new StringBuilder(testScript).append("/").append(getIRIPrefix()).append(testScript).append(":").toString();
			getParams.id = linkId.substring(linkPrefix.length());
		} else{
			linkPrefix = new StringBuilder(testScript).append("/").toString();
			if (!linkId.startsWith(linkPrefix)) {
				return null;
			}
			getParams.externalId = linkId.substring(linkPrefix.length());
		}
		
		IVersionedExecutionScript[] testscripts = (IVersionedExecutionScript[]) null;
		try {
			// Only the first result is used when several scripts match.
			testscripts = testScriptRestService.getExecutionScripts(getParams);
		} catch (TeamRepositoryException e) {
			log.warn(new StringBuilder("cannot find test script with id = ").append(linkId).toString(), e);
		}
		if (testscripts != null && testscripts.length > 0)  {
			return testscripts[0].getItemId().getUuidValue();
		}
		return null;
	}

	/**
	 * Returns the script's numeric internal id as a string. When the link already carries the
	 * internal id form, that id is returned directly without any repository lookup, so its
	 * existence is not checked. Otherwise the script is looked up by external id.
	 */
	protected String mapScriptID2InternalID(IIntegrationServiceURI iuri, String linkId) throws TeamRepositoryException {
		IManualExecutionScriptRestService testScriptRestService = getService(IManualExecutionScriptRestService.class);
		IManualExecutionScriptRestService.ParamsGetExecutionScripts getParams = new IManualExecutionScriptRestService.ParamsGetExecutionScripts();
		getParams.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		getParams.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
		String testScript = null;
		String linkPrefix = null;
		linkId = stripProjectAlias(iuri, linkId);
		
		if (linkId.startsWith(TESTSCRIPT)){
			testScript = TESTSCRIPT;
		} else{
			testScript = REMOTESCRIPT;
		}
		
		if (linkId.startsWith(new StringBuilder(testScript).append("/").append(getIRIPrefix()).append(testScript).append(":").toString())){
			linkPrefix = new StringBuilder(testScript).append("/").append(getIRIPrefix()).append(testScript).append(":").toString();
			getParams.id = linkId.substring(linkPrefix.length());
			return getParams.id;
		}
		
		linkPrefix = new StringBuilder(testScript).append("/").toString();
		if (!linkId.startsWith(linkPrefix)) {
			return null;
		}
		getParams.externalId = linkId.substring(linkPrefix.length());

		IVersionedExecutionScript[] testscripts = (IVersionedExecutionScript[]) null;
		try {
			testscripts = testScriptRestService.getExecutionScripts(getParams);
		} catch (TeamRepositoryException e) {
			log.warn(new StringBuilder("cannot find test script with id = ").append(linkId).toString(), e);
		}
		if (testscripts != null && testscripts.length > 0) {
			IExecutionScript script = (IExecutionScript) testscripts[0]
					.getExecutionScript().getFullState();
			if (script == null) {
				// full state not loaded: fetch the snapshot state or the
				// current item from the repository
				if (testscripts[0].isSnapshot()) {
					// A snapshot needs a handle that carries its version state id, so fetchState
					// returns that version's state rather than the current one.
					IAuditableHandle scriptHandle = (IAuditableHandle) IManualExecutionScript.ITEM_TYPE
							.createItemHandle(testscripts[0]
									.getExecutionScript().getItemId(),
									testscripts[0].getVersionStateId());
					script = (IExecutionScript) (getService(IRepositoryItemService.class))
							.fetchState(scriptHandle, null);
				} else {
					// A non-snapshot script is fetched as the current item.
					script = (IExecutionScript) (getService(IRepositoryItemService.class))
							.fetchItem(testscripts[0].getExecutionScript(),
									null);
				}
			}
			return Integer.valueOf(script.getId()).toString();
		}
		return null;		
	}
	
	/**
	 * True for any non-null, non-empty string; whitespace-only text such as "  " counts as set.
	 */
	protected boolean isSet(String attribute){
		
		if (attribute != null && !"".equals(attribute))
			return true;
		return false;
	}
	
	/**
	 * Same resolution scheme as mapScriptID2UUID for "testcase" links, scoping the query through
	 * processArea. Only the first match is used, and a failed lookup is logged and returns null.
	 */
	protected String mapTestCaseID2UUID(IIntegrationServiceURI iuri, String linkId) throws TeamRepositoryException {
		ITestCaseRestService testCaseRestService = getService(ITestCaseRestService.class);
		ITestCaseRestService.ParamsGetTestCases getParams = new ITestCaseRestService.ParamsGetTestCases();
		IProjectArea projectArea = iuri.getProjectArea();
		getParams.processArea = projectArea.getItemId().getUuidValue();
		
		String linkPrefix = new StringBuilder(TESTCASE).append("/").append(getIRIPrefix()).append(TESTCASE).append(":").toString();
		linkId = stripProjectAlias(iuri, linkId);
		if (linkId.startsWith(linkPrefix)) {
			getParams.id = linkId.substring(linkPrefix.length());
		}else{
			linkPrefix = new StringBuilder(TESTCASE).append("/").toString();
			if (!linkId.startsWith(linkPrefix)) {
				return null;
			}
			getParams.externalId = linkId.substring(linkPrefix.length());
		}
		
		
		IVersionedTestCase[] testCases = (IVersionedTestCase[]) null;
		try {
			testCases = testCaseRestService.getTestCasesAsVersionable(getParams);
		} catch (TeamRepositoryException e) {
			log.warn(new StringBuilder("cannot find test case with id = ").append(linkId).toString(), e);
		}
		if (testCases != null && testCases.length > 0)  {
			return testCases[0].getItemId().getUuidValue();
		}
		return null;
	}
	
	/**
	 * Same resolution scheme for "testplan" links; only the first match is used, and a failed
	 * lookup is logged and returns null.
	 */
	protected String mapTestPlanID2UUID(IIntegrationServiceURI iuri, String linkId) throws TeamRepositoryException {
		ITestPlanRestService testPlanRestService = getService(ITestPlanRestService.class);
		ITestPlanRestService.ParamsGetTestPlan getParams = new ITestPlanRestService.ParamsGetTestPlan();
		IProjectArea projectArea = iuri.getProjectArea();
		getParams.processArea = projectArea.getItemId().getUuidValue();
		
		String linkPrefix = new StringBuilder(TESTPLAN).append("/").append(getIRIPrefix()).append(TESTPLAN).append(":").toString();
		linkId = stripProjectAlias(iuri, linkId);
		if (linkId.startsWith(linkPrefix)) {
			getParams.id = linkId.substring(linkPrefix.length());
		}else{
			linkPrefix = new StringBuilder(TESTPLAN).append("/").toString();
			if (!linkId.startsWith(linkPrefix)) {
				return null;
			}
			getParams.externalId = linkId.substring(linkPrefix.length());
		}
		
		
		IVersionedTestPlan[] testPlans = (IVersionedTestPlan[]) null;
		try {
			testPlans = testPlanRestService.getTestPlansAsVersionable(getParams);
		} catch (TeamRepositoryException e) {
			log.warn(new StringBuilder("cannot find test plan with id = ").append(linkId).toString(), e);
		}
		if (testPlans != null && testPlans.length > 0)  {
			return testPlans[0].getItemId().getUuidValue();
		}
		return null;
	}
	
	
	
	/**
	 * Null or empty input gives null; otherwise it builds a handle with no state id, which refers
	 * to the current item.
	 */
	protected IItemHandle getItemHandle(IItemType itemType, String uuidValue){
		

		if (uuidValue != null && uuidValue.length()!=0) {
			UUID itemId = UUID.valueOf(uuidValue);
			return itemType.createItemHandle(itemId, null);
		}
		return null;
	}
	
	/**
	 * Turns a map of xml fragments into a single XML document.
	 * 
	 * @param attributes
	 * @param namespace
	 * @return
	 * @throws TeamRepositoryException
	 */
	protected Document fragmentsToDoc(Map<String, String> attributes, MyNSContext namespace)
			throws TeamRepositoryException {

		// A null context is replaced locally, so the ns0, ns1, ... prefixes registered below are
		// not visible to a caller that passed null.
		if (namespace == null) {
			namespace = new MyNSContext();
		}

		List<String> fragments = new ArrayList<String>();
		fragments.add("<?xml version=\"1.0\"?>\r\n<root>\r\n");

		String attributeValue;
		StringBuffer sb;
		int i = 0;
		String key;
		int indexOfOpen, indexOfClose;
		// Only keys holding "{uri}" with the brace before the closing brace contribute; other keys
		// and their fragments are skipped entirely. Prefix numbers follow the map's key iteration
		// order, and i advances only when addNameSpaceContext returns true. For example, accepted
		// keys "{A}x" then "{B}y" register ns0=A and ns1=B. Each matching key's value must be
		// non-null, since it is trimmed.
		for (Iterator itr = attributes.keySet().iterator(); itr.hasNext(); ) {
			key = (String) itr.next();
			indexOfOpen = key.indexOf('{');
			indexOfClose = key.indexOf('}');
			// first add all namepaces used in the document
			if (indexOfOpen > -1 && indexOfClose > -1
					&& indexOfOpen < indexOfClose) {
				sb = new StringBuffer("ns");
				sb.append(i);

				if (namespace.addNameSpaceContext(sb.toString(), key
						.substring(indexOfOpen + 1, indexOfClose))) {
					i++;
				}
				attributeValue = attributes.get(key);
				fragments.add(attributeValue.trim());
			}
		}
		fragments.add("</root>\r\n");

		Document document = null;
		if (fragments.size() > 0) {
			XMLfragmentReader fragmentReader;
			try {
				// Fragments are read in order: XML header and <root>, the attribute fragments,
				// then </root>. An IOException is logged and rethrown wrapped in a
				// TeamRepositoryException.
				fragmentReader = new XMLfragmentReader(fragments
						.toArray(new String[fragments.size()]), log);
				document = fragmentReader.build();
			} catch (IOException e) {
				TeamRepositoryException e2 = new TeamRepositoryException(e);
				log.error(e.getMessage(), e2);
				throw e2;
			}
		}

		return document;
	}
	
	/**
	 * Joins createJSONObject results with ", " inside brackets; an empty input array gives "[]".
	 */
	protected String createJSONArray(HashMap<String, Object>[] objects){
		
		StringBuffer asJSON = new StringBuffer();
		asJSON.append("[");
		for (int i = 0; i < objects.length; i++){
			asJSON.append(createJSONObject(objects[i]));
			if (i < objects.length - 1){
				asJSON.append(", ");
			}
		}
		asJSON.append("]");
		
		return asJSON.toString();
		
	}
	
	/**
	 * Values are read as Strings, and a null value becomes "". A trimmed value that starts with [
	 * and ends with ], or starts with { and ends with }, is embedded raw; any other value is
	 * wrapped in double quotes with no further change. For example, {a="[1,2]", b="x"} gives
	 * {"a":[1,2], "b":"x"}, with key order taken from the map.
	 */
	protected String createJSONObject(HashMap<String, Object> objAsMap){
		
		StringBuffer asJSON = new StringBuffer();
		asJSON.append("{");
		String key, value;
		for (Iterator keyIt = objAsMap.keySet().iterator(); keyIt.hasNext(); ){
			key = (String)keyIt.next();
			asJSON.append(new StringBuilder("\"").append(key).append("\"").toString());
			asJSON.append(":");
			value = (String) objAsMap.get(key);
			value = value != null ? value.toString() : "";
			//arrays and objects are appended as they are, anything else is quoted.
			if ((value.trim().startsWith("[") && value.trim().endsWith("]")) ||
				(value.trim().startsWith("{") && value.trim().endsWith("}"))){
				asJSON.append(value);
			} else {
				asJSON.append(new StringBuilder("\"").append(value).append("\"").toString());
			}
			
			if (keyIt.hasNext()){
				asJSON.append(", ");
			}
		}
		asJSON.append("}");
		
		return asJSON.toString();
		
	}
	
	//char to bet used inside XML to JSON parser
	public static char 	SEPARATOR_CHAR = ',';
	public static char 	ASSIGNMENT_CHAR = ':';
	public static char 	OBJECT_START_CHAR = '{';
	public static char 	OBJECT_END_CHAR = '}';
	public static char 	ARRAY_START_CHAR = '[';
	public static char 	ARRAY_END_CHAR = ']';
	public static char 	STRING_QUOTE_CHAR = '"';
	public static char 	NODE_PREFIX_SEP_CHAR = ':';	
	/**
	 * Read by propsXMLToJSON to drop a "prefix:" from property node names.
	 */
	public static boolean excludeNodePrefix = true; 
	public static String NAME_FOR_TEXTCONTENT = "value";
	
	
	/**
	 *
	 * Returns a JSON String from a any node of an XML document.
	 * 
	 */
	protected String createJsonFromNode(Node node, Document document, XPath xpath){
		
		// A fresh alreadyProcessed list per call means earlier conversions do not hide any nodes.
		StringBuffer json = new StringBuffer();
		List<Node> alreadyProcessed = new ArrayList<Node>();
		json.append(OBJECT_START_CHAR);
		parseXMLToJSONRec(node, document, xpath, json, alreadyProcessed);
		json.append(OBJECT_END_CHAR);
		String JSON = json.toString();
		
		// When the start node renders as an array, the output is "{[...]}"; these replacements
		// leave a bare array. They act on every occurrence in the string, not only at its ends.
		JSON = JSON.replaceAll("\\{\\[", "[");
		JSON = JSON.replaceAll("]}", "]");
		
		return JSON;
		
	}
	
	/**
	*
	* Creates a String in JSON format from the XML document, starting from a root node.
	* 
	**/
	protected void parseXMLToJSONRec(Node node, Document document, XPath xpath, StringBuffer json, List<Node> alreadyProcessed){
	
		Node att;
		String attributeValue;
		String text;
		boolean hasAttributesOtherThanXmlns;
		boolean hasChildNodesOtherThanText;
		boolean hasAttributesSiblings;
		boolean isArray;
		List<Node> array;

		// Elements are written as "localName":value; attributes keep their full node name. For
		// example, <a>x</a> gives "a":"x", and <a id="1">x</a> gives "a":{"id":"1","a":"x"},
		// because the text child repeats its parent's name.
		switch(node.getNodeType()){
			case Node.ELEMENT_NODE: 
				array = nodesOfJSONArray(node, document, xpath, alreadyProcessed);
				// More than one unprocessed same-named sibling under the same parent means the
				// whole group is written here as one array.
				isArray = array != null && array.size() > 1 ;
				if (isArray){
					nodeListToJSONArray(array, document, xpath, json, alreadyProcessed);
				}else {
					NamedNodeMap atts = node.getAttributes();
					NodeList childList = node.getChildNodes();
					// check if we have attributes of child nodes not being just the namespace declaration, or if we have only a text node as child.
					hasAttributesOtherThanXmlns = node.hasAttributes() && !(atts.getLength() == 1 && atts.item(0).getNodeName().toLowerCase().startsWith("xmlns"));
					hasChildNodesOtherThanText = node.hasChildNodes() && !(childList.getLength() == 1 && childList.item(0).getNodeType() == Node.TEXT_NODE);
			
					// An element holding only a single text child opens no wrapper; its text child
					// writes "name":"text" directly.
					if(hasAttributesOtherThanXmlns || hasChildNodesOtherThanText){
						json.append(STRING_QUOTE_CHAR).append(node.getLocalName()).append(STRING_QUOTE_CHAR).append(ASSIGNMENT_CHAR);
						json.append(OBJECT_START_CHAR);
					}
				
					if(hasAttributesOtherThanXmlns){
						// in this two cases, the current node has attributes, so for each we add a slot on the first level.
						for (int k = 0; k < atts.getLength(); k++){
							att = atts.item(k);
							// Namespace declarations are never emitted as JSON members.
							if (!att.getNodeName().toLowerCase().startsWith("xmlns")){
								//attribute element
								if (k > 0) json.append(SEPARATOR_CHAR);
								attributeValue = att.getTextContent();
								json.append(STRING_QUOTE_CHAR).append(att.getNodeName()).append(STRING_QUOTE_CHAR).append(ASSIGNMENT_CHAR)
									.append(STRING_QUOTE_CHAR).append(attributeValue).append(STRING_QUOTE_CHAR);
								
							} 
						}
					}
				
					if (node.hasChildNodes()){
						for (int i = 0; i <  childList.getLength(); i++){
							// A comma goes before each non-text child when attributes or earlier
							// children have already been written. Text children add their own comma
							// in the TEXT_NODE case.
							if(childList.item(i).getNodeType() != Node.TEXT_NODE && !alreadyProcessed.contains(childList.item(i))
									&& json.charAt(json.length() - 1) != OBJECT_START_CHAR){							
								json.append(SEPARATOR_CHAR);
							}							
							// Children already written as part of an array are skipped here.
							if (!alreadyProcessed.contains(childList.item(i))){
								parseXMLToJSONRec(childList.item(i), document, xpath, json, alreadyProcessed);
							}
						}
					}
				
					if(hasAttributesOtherThanXmlns || hasChildNodesOtherThanText)
						json.append(OBJECT_END_CHAR);
				
				}
			
				
				break;
			//adding a slot for the text content
			case Node.TEXT_NODE:
            	// Whitespace-only text, such as indentation between elements, produces nothing.
            	text = node.getTextContent();

				if (text != null && text.trim().length() > 0){
					hasAttributesSiblings = node.getParentNode().hasAttributes() && !(node.getParentNode().getAttributes().getLength() == 1 
							&& node.getParentNode().getAttributes().item(0).getNodeName().toLowerCase().startsWith("xmlns"));
					
					// A comma is needed only when the parent's attributes were written just before
					// this text.
					if (hasAttributesSiblings) json.append(SEPARATOR_CHAR);
					json.append(STRING_QUOTE_CHAR).append(node.getParentNode().getLocalName()).append(STRING_QUOTE_CHAR);
					
					json.append(ASSIGNMENT_CHAR).append(STRING_QUOTE_CHAR).append(text.trim()).append(STRING_QUOTE_CHAR);
					
				}
				break;
			// Node types other than element and text, such as comments and CDATA sections, add
			// nothing to the output.
			default:
					
		}		
		
	}
	
	
	/**
	*
	* Add a list of nodes to the json string under construction as a JSON array.
	* 
	**/
	protected void nodeListToJSONArray(List<Node> array, Document document,XPath xpath, StringBuffer json, List<Node> alreadyProcessed){
		
		
		// Callers pass groups of two or more sibling elements.
		if (array != null && array.size() > 0) json.append(ARRAY_START_CHAR);
		
		int i = 0;
		StringBuffer newJson;
		for (Node node : array){
			
			newJson = new StringBuffer();
			
			// Marking the node before recursing makes nodesOfJSONArray return null for its group,
			// so the recursive call renders it as a single element instead of starting the array
			// again.
			alreadyProcessed.add(node);
			
			parseXMLToJSONRec(node, document, xpath, newJson, alreadyProcessed);		
			
			if (i != 0) json.append(SEPARATOR_CHAR);
			// Each member is rendered into its own buffer, and everything up to the first ':' is
			// dropped, removing the "name": key so only the value enters the array. For example,
			// <a>1</a><a>2</a> gives ["1","2"].
			json.append(newJson.substring(newJson.indexOf(":") + 1));
			i++;
		}
		
		json.append(ARRAY_END_CHAR);
		
		
	}

	
	/**
	 *
	 * Looks for nodes at the same level of the specified node as element and returns them as a node list.
	 * 
	 */
	protected List<Node> nodesOfJSONArray(Node node, Document doc, XPath xpath, List<Node> alreadyProcessed){
		
		// It evaluates "//parentQName/nodeQName" over the whole document, then keeps only the
		// matches that share this node's parent, because the expression also hits same-named pairs
		// elsewhere. For example, parent p with children a, a, b yields both a nodes for the first
		// a.
		NodeList list = null;
		List<Node> arrayList = null;
		boolean allAlreadyProcessed = false;
		
		StringBuffer expression  = null; 
		try {
            if (node.getNodeType() != Node.ELEMENT_NODE)
            	return null;
            
			expression = new StringBuffer("//");
			expression.append(getQName(node.getParentNode(), xpath.getNamespaceContext()));
			expression.append('/');
			expression.append(getQName(node, xpath.getNamespaceContext()));
	        // If an exception is thrown before the list is created, null is returned and the
	        // caller treats the node as a single element.
	        list =  (NodeList) xpath.evaluate(expression.toString(), doc, XPathConstants.NODESET);
	        arrayList = new ArrayList<Node>();
	        for (int i = 0; i < list.getLength(); i++){
	        	if (alreadyProcessed.contains(list.item(i))){
	        		// Once any same-parent sibling has been processed, the whole group is reported
	        		// as already written.
	        		allAlreadyProcessed = allAlreadyProcessed || node.getParentNode().equals(list.item(i).getParentNode());
	        	} else if (node.getParentNode().equals(list.item(i).getParentNode())){
        			arrayList.add(list.item(i));
        		}
	        }
		} catch (XPathExpressionException e) {
			
			e.printStackTrace();
		} catch (NullPointerException e) {
			
		}
		// A null result tells the caller that this group of siblings has already been written as
		// an array. The flag is set when any sibling under the same parent has already been
		// processed.
		return allAlreadyProcessed ? null : arrayList;
	}
	
	/**
	*
	* Pairs a list of attribute names with their values when existing in the XML document. If there are duplicates (same attribute name at different position in the
	* document the first found is kept. The list of prefixes is used for replacing the prefix with one of the given value.
	* 
	* @param doc : the document where to find the attribute values.
	* @param params : the list of attribute names for which a value must be read.
	* @param xpath : used to manage namespaces and find values.
	* @param prefixes : the list of possible prefixes for which an attribute could be mapped. It will be used if no namespace is defined on the element (similar to prefix:element).
	* @return a map holding attribute names for which values could be read, and the respective value
	* 
	**/
	protected Map<String, String> getAttsFromDocument(Document doc, List<String> params, XPath xpath, Collection<String> prefixes){
		
		// For each name, the first node in document order that has non-empty trimmed text wins.
		// With prefixes, "//prefix:name" is tried per prefix in iteration order; for example, [qm,
		// tsl] with "title" tries //qm:title, then //tsl:title. Names with no value are absent
		// from the map, and invalid expressions are skipped.
		Map<String, String> attributes = new HashMap<String, String>();
		for (String key : params){
			if (prefixes != null && !prefixes.isEmpty()){
				for (String prefix : prefixes){
					StringBuffer expression = new StringBuffer("//");
					expression.append(prefix);
					expression.append(':');
					expression.append(key);		
					try {
						
						Node node = (Node) xpath.evaluate(expression.toString(), doc, XPathConstants.NODE);
					
						if (node != null){
							String value = node.getTextContent().trim() ;
							
							if (isSet(value)){
								attributes.put(key, value);
								break;
							}
						}
					} catch (XPathExpressionException e) {
						//Nothing to do other than continuing the attribute name process.
					}
				}
			} else {
				StringBuffer expression = new StringBuffer("//");
				expression.append(key);
				try {
					
					Node node = (Node) xpath.evaluate(expression.toString(), doc, XPathConstants.NODE);
				
					if (node != null){
						String value = node.getTextContent().trim() ;
						
						if (isSet(value)){
							attributes.put(key, value);
						}
					}
				} catch (XPathExpressionException e) {
					//Nothing to do other than continuing the attribute name process.
				}
					
			}
		}
		
		return attributes;
		
	}
	
	/**
	*
	* Converts a property node into the JSON form of a property entry. The value is taken from the
	* propertyValue attribute when set, otherwise from the text content of the node.
	* 
	**/
	protected String propsXMLToJSON(Node propNode, Document document, XPath xpath) throws MarshallingException{
		//IF PREFIX
		String nodeName = propNode.getNodeName();
		// propNode must be an element, since its attribute map is iterated below.
		NamedNodeMap attributes = propNode.getAttributes();
		
		// For example, "ns0:priority" becomes the key "priority".
		int indexOfColon = nodeName.indexOf(NODE_PREFIX_SEP_CHAR);
		if (excludeNodePrefix && indexOfColon > -1){
			nodeName = nodeName.substring(indexOfColon + 1);
		}
		
		IPropertyEntry proper = (IPropertyEntry)IPropertyEntry.HELPER_TYPE.createHelper();
		
		proper.setKey(nodeName);
		// The property type is taken from the node's namespace URI.
		proper.setPropertyType(propNode.getNamespaceURI());
		proper.setValue(propNode.getTextContent());
		
		String val;
		Node att;
		// Only the first attribute named exactly "propertyValue" is read, and it overrides the
		// text content only when non-empty.
		for (int i = 0; i < attributes.getLength(); i++){
			att = attributes.item(i);
			if(att.getNodeName().equals("propertyValue")){
				val = att.getNodeValue();
				if (isSet(val))
					proper.setValue(val);
				
				break;
			}
		}
		
		JSONObject json = PropertyJSONUtil.propertyToJSONObject(proper);		
		
		return json.toString();
		
		
	}
	
	protected String getNameInContext(Node node, XPath xpath){
		
		String nsURI = node.getNamespaceURI();
		String prefix = xpath.getNamespaceContext().getPrefix(nsURI);
		String localName = node.getLocalName();
		
		// String.valueOf turns a missing prefix into "null", for example "null:title".
		return new StringBuilder(String.valueOf(prefix)).append(NODE_PREFIX_SEP_CHAR).append(localName).toString();
		
	}
	
	/**
	 * Turn a JSON String into a JSONObject.
	 */
	protected JSONObject toJSONObject(String jsonString) throws TeamRepositoryException{
		// Parse failures surface as TeamRepositoryException wrapping the IOException.
		try {
			return JSONObject.parse(new StringReader(jsonString));
		} catch (IOException e) {
			throw new TeamRepositoryException(e);
		}
		
	}
	
	/**
	 * Turn a JSON String into a JSONArray.
	 */
	protected JSONArray toJSONArray(String jsonString) throws TeamRepositoryException{
		
		try {
			return JSONArray.parse(new StringReader(jsonString));
		} catch (IOException e) {
			throw new TeamRepositoryException(e);
		}
		
	}
	
	
	/**
	 * Only the execution-record item type maps to an editor id; every other type gives null.
	 */
	protected String getEditorId(IItemType itemType) {
		
		
		if (IVersionedExecutionRecord.ITEM_TYPE.equals(itemType)) {
			return TEST_SUITE_EDITOR_ID;
		}
		return null;
	}
	
	/**
	 * Unlike getNameInContext, this omits the prefix and separator when the namespace has no set
	 * prefix, giving just the local name.
	 */
	private String getQName(Node node, NamespaceContext nsContext) {
		StringBuffer sb = new StringBuffer();
		String prefix =  nsContext.getPrefix(node.getNamespaceURI());
		if (isSet(prefix)) {
			sb.append(prefix).append(NODE_PREFIX_SEP_CHAR);
		}
		sb.append(node.getLocalName());
		return sb.toString();
	}

	protected String stripProjectAlias(IIntegrationServiceURI iuri, String linkId) throws TeamRepositoryException{
		
		// Only RESOURCES requests are rewritten. Everything through the last occurrence of the
		// project area name, plus one following character, is removed. For example, with the name
		// "Proj", "Proj/testcase/7" becomes "testcase/7". An id without the name is returned
		// unchanged.
		if (iuri.getRequestType() == IIntegrationServiceURI.RequestType.RESOURCES) {
			String projectAreaName = iuri.getProjectArea().getName();
			int nameIndex = linkId.lastIndexOf(projectAreaName);
			if (nameIndex != -1)
				linkId = linkId.substring(nameIndex + projectAreaName.length() + 1);
		}
		
		return linkId;
	}
	
	protected void handleMissingExternalId(){
		
	}
	
	protected List<IArtifactLink> getLinks(Node element) throws XPathExpressionException {
        
        List<IArtifactLink> links = new ArrayList<IArtifactLink>();
		
        MyNSContext nsContext = new MyNSContext();
		XPath xpath = XPathFactory.newInstance().newXPath();
		
		nsContext.addNameSpaceContext("qm", "http://galbenia.net/xmlns/alm/qm/v0.1/");
		nsContext.addNameSpaceContext("tsl", "http://galbenia.net/xmlns/alm/qm/v0.1/tsl/v0.1/");
		xpath.setNamespaceContext(nsContext);
		Node node;
		NodeList nodes;
		String relation;
		String href;
		NamedNodeMap attributes;
		
		// Selects only the direct child elements of element that fall in the two namespaces
		// registered above.
		nodes = (NodeList)xpath.evaluate("qm:*| tsl:*" , element, XPathConstants.NODESET);
        
		//this loop iterates on the links and try to map them to a QM URI or URIRef 
		for (int i = 0; i < nodes.getLength(); i++){
		  node = nodes.item(i);
			  attributes = node.getAttributes();
			  href = "";
	          for (int j = 0; j < attributes.getLength(); j++){
	        	  // The href attribute is matched by local name; if several attributes match, the
	        	  // last one wins.
	        	  if (attributes.item(j).getLocalName().equals("href"))
	        		    href = attributes.item(j).getNodeValue();
	          }
	          
	          relation = node.getLocalName();
	          
	          if (href != null && !"".equals(href)){
		            
		            ArtifactLink link = new ArtifactLink();
		            link.setRelation(relation);
		            // The link is added before its target is set, so a failure below leaves a link
		            // with a relation but no target URI.
		            links.add(link);
		            
		            try {
		            	IRI iri = new IRI(href);
			            if (!iri.isAbsolute()){
			            	// A relative href is resolved to an absolute IRI before the target URI
			            	// is extracted from its URL.
			            	iri = relativeIRI2AbsoluteIRI(iri);
			            }
			            
			            URL url = iri.toURL();
			            String uri = extractTargetURI(url);
			            link.setLinkTargetURI(uri);
		            } catch(Exception e){
		            	if (log.isWarnEnabled()){
		            		log.warn(new StringBuilder("cannot create link ").append(href).toString(), e);
		            	}
		            }
	          }
        
		}
		
		return links;
	}
	

}
