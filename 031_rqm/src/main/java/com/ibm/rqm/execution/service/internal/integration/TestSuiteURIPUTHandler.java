/*
 * Handles a PUT of a test suite by turning the request's attributes, links and XML fragments into
 * one parameter object, which is posted to the test execution suite REST service for both creation
 * and update. getTestSuite first looks for an existing suite by internal or external id, and the
 * result picks the create or the update path and the HTTP code returned. Known keys are taken out
 * of the attribute map as they are read. Whatever is left then feeds the namespaced-section,
 * suite-element and custom-attribute passes. Links to suite logs are resolved to result-group ids
 * through the execution result group service.
 */
package com.ibm.rqm.execution.service.internal.integration;

import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.ITestExecutionSuite;
import com.ibm.rqm.execution.common.IVersionedExecutionRecord;
import com.ibm.rqm.execution.common.service.ITestExecutionSuiteService;
import com.ibm.rqm.execution.common.service.rest.IExecutionResultGroupRestService;
import com.ibm.rqm.execution.common.service.rest.ITestExecutionSuiteRestService;
import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.planning.common.service.rest.CustomAttributes;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.service.IContributorService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletResponse;
import javax.xml.namespace.QName;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TestSuiteURIPUTHandler
extends AbstractExecutionPUTHandler
{
  /**
   * @param iuri the URI of the resource to mutate
   * @param attributes the attributes (key-value)
   * @return 200 if saved OK, 201 if created
   * @throws TeamRepositoryException
   */
  protected int saveResource(IIntegrationServiceURI iuri, Map<String,String> attributes, List<IArtifactLink> links, List<IArtifactCategory> categories) throws TeamRepositoryException
  {
    int responseCode;
    ITestExecutionSuiteRestService service = getService(ITestExecutionSuiteRestService.class);
    ITestExecutionSuiteRestService.ParametersPostTestExecSuite postParams = new ITestExecutionSuiteRestService.ParametersPostTestExecSuite();
    
    String sId = attributes.get("id");
    IProjectArea projectArea = iuri.getProjectArea();
    postParams.projectAreaItemId = projectArea.getItemId().getUuidValue();
    // A null result, from a missing sId or from no match in the project area, selects the create
    // branch below.
    IVersionedExecutionRecord vTestSuite = getTestSuite(iuri, service, sId);
    List<Integer> existingTestsSuiteLogsLinks=new ArrayList<Integer>() ;
    
    if (vTestSuite == null) // create
    {
      responseCode = HttpServletResponse.SC_CREATED;
      postParams.newTestExecutionSuite = true;
      // With prefix P from getIRIPrefix() and "ts" from getURIPrefix(), an id such as "Pts:12" is
      // treated as internal and is not sent as externalId, while any other id, for example
      // "ABC-7", is kept as the external id.
      String iriPrefix = getIRIPrefix()+getURIPrefix()+":";
      
      if (sId != null && ! sId.startsWith(iriPrefix))
        postParams.externalId = sId;
    }
    else
    {
      responseCode = HttpServletResponse.SC_OK;
      postParams.newTestExecutionSuite = false;
      String iriPrefix = getIRIPrefix()+getURIPrefix()+":";
      
      if (sId != null && ! sId.startsWith(iriPrefix))
        postParams.externalId = sId;
      
      // Keep the existing state id when none is given
      String stateId = attributes.get("stateId");
      // When the request gives no stateId, the stored record's current state id is copied, so that
      // the update keeps the suite's state.
      if (!isSet(stateId)) {
        ITestExecutionSuiteService tss = getService(ITestExecutionSuiteService.class);
        ITestExecutionSuite record=(ITestExecutionSuite) tss.getExecutionRecord(vTestSuite); 
        postParams.stateId=record.getStateId().getUuidValue();
      }
    }
    
    // These keys are removed rather than read, so they do not reach the section loop below or the
    // XML and custom-attribute pass at the end.
    postParams.name = attributes.remove("title");
    postParams.description = attributes.remove("summary");
    postParams.state = attributes.remove("state");
    List<String> sectionElements=new ArrayList<String>();
		
    // Only keys in QName form "{namespace}local" carry a namespace; plain keys such as "ownerid"
    // parse with an empty namespace and are skipped, and a malformed key such as "{abc" makes
    // valueOf throw, which leaves qname null.
    for (Map.Entry<String, String> entry: attributes.entrySet())
    {
      String key = entry.getKey();
      QName qname = null;
      try {
        qname = QName.valueOf(key);
      }
      catch (IllegalArgumentException illegal_arg) {
      }
      // suiteelements is left out here because the XPath pass further down turns it into
      // suiteElementsJsonString.
      if (qname != null && qname.getNamespaceURI().length() > 0 && !qname.getLocalPart().equals("suiteelements"))
      	
      	sectionElements.add(entry.getValue());
    }
    
    if(sectionElements.size()>0)
    {
  	String sectionsJson = null;
    
    try 
    {
    	// If building the JSON fails, the warning is logged and sectionJsonString is set to null,
    	// and the save goes on.
    	sectionsJson = createSectionsJSON(sectionElements);
    }
    catch (Exception e) 
    {
      if (log.isWarnEnabled())
      {
        log.warn("cannot create sections for test case "+postParams.name, e);
      }
    }

    postParams.sectionJsonString = sectionsJson;
    }
	
	
    // get the user ids
   
    String owner = attributes.remove("ownerid");
    
    if(owner==null)
    	owner = attributes.remove("owner");

    IContributorService contributorService = getService(IContributorService.class);
    postParams.owner = userId2UUID(owner, contributorService);
    
    String author = attributes.remove("authorid");
    
    if(author==null)
    	author = attributes.remove("creator");
    

    if (owner != null || author != null)
    {
      if (owner != null)
        postParams.owner = userId2UUID(owner, contributorService);
      
      if (author != null)
        postParams.originator = userId2UUID(author, contributorService);
    }
  
    
    
    
    // Suite logs to add
    
    ArrayList<Integer> suiteLogsAdded=new ArrayList<Integer>(links.size());
    ArrayList<Integer> suiteLogsRemaining=new ArrayList<Integer>(links.size());
    
    // Suite Log
    for (IArtifactLink link: links)
    {
      try
      {
        String  linkRel=link.getRelation();
        // Each testsuitelog link is resolved against the request URI, and the id of the first
        // matching result group is collected.
        if("testsuitelog".equals(linkRel)) // Test Suite Log
        {
          IIntegrationServiceURI linkURI = iuri.resolve(link);
          String id = linkURI.getId(); // eg: <iri>:tsl:101 or: 4711, whereby <iri> is the IRIPrefix, tsl the module-name and 101  the ID
          IExecutionResultGroupRestService execResultGrpRestService = getService(IExecutionResultGroupRestService.class);
          IExecutionResultGroupRestService.ParamsGetExecResultGroup execResultGrpParams = new IExecutionResultGroupRestService.ParamsGetExecResultGroup();
          execResultGrpParams.projectAreaItemId =  projectArea.getItemId();

          // For an internal id such as "<iri>:tsl:101", the text after the last colon, "101",
          // becomes the numeric id 101; a non-numeric tail throws NumberFormatException, which the
          // catch below logs before it skips the link.
          if (id.startsWith(getIRIPrefix()))
          {
            int start = id.lastIndexOf(":") + 1;
            execResultGrpParams.id = Integer.valueOf(id.substring(start));
          }
          else
            execResultGrpParams.externalId = id;
          
          IExecutionResultGroup[] execResultGrp=execResultGrpRestService.getExecutionResultGroup(execResultGrpParams);
          // Only the first returned group is used; an empty result just logs a warning and the
          // link is ignored.
          if(execResultGrp.length>0)
          {
        	  Integer _id=execResultGrp[0].getId();
        	  if(existingTestsSuiteLogsLinks.contains(_id))
            	  suiteLogsRemaining.add(_id);
        	  else
        		  suiteLogsAdded.add(_id);
          }
          else
          {
            log.warn("no target artifact found for link "+link.getLinkTargetURI()+ " from test suite "+postParams.name);
          }
        }
        
        // Same lookup as above, but the id becomes currentResultGroup; when several such links are
        // given, the last one resolved wins.
        if("currenttestsuitelog".equals(linkRel)) // Current Test suite Log
        {

        	 IIntegrationServiceURI linkURI = iuri.resolve(link);
             String id = linkURI.getId(); // eg: <iri>:ctsl:101 or: 4711, whereby <iri> is the IRIPrefix, ctsl the module-name and 101  the ID
             IExecutionResultGroupRestService execResultGrpRestService = getService(IExecutionResultGroupRestService.class);
             IExecutionResultGroupRestService.ParamsGetExecResultGroup execResultGrpParams = new IExecutionResultGroupRestService.ParamsGetExecResultGroup();
             execResultGrpParams.projectAreaItemId =  projectArea.getItemId();

             if (id.startsWith(getIRIPrefix()))
             {
               int start = id.lastIndexOf(":") + 1;
               execResultGrpParams.id = Integer.valueOf(id.substring(start));
             }
             else
               execResultGrpParams.externalId = id;
             
             IExecutionResultGroup[] execResultGrp=execResultGrpRestService.getExecutionResultGroup(execResultGrpParams);
             if(execResultGrp.length>0)
             {
           	  Integer _id=execResultGrp[0].getId();
           	  postParams.currentResultGroup= _id;
             }
             else
             {
               log.warn("no target artifact found for link "+link.getLinkTargetURI()+ " from test suite "+postParams.name);
             }
        	
        }
        
       
      }
      catch (NumberFormatException nfe)
      {
        log.warn("invalid number for id" + nfe);
      }
      catch (IntegrationServiceURIException iswe)
      {
        log.warn("bad id in URI" + iswe);
      }
    }

    // Carries the result-group ids of all testsuitelog links that resolved.
    postParams.addResultGroups = suiteLogsAdded.toArray(new Integer[suiteLogsAdded.size()]);
 
    // Only keys not removed above remain here; their values are combined into one document, and
    // nsContext supplies the prefixes used by the XPath expressions.
    if (attributes.size() > 0)
    {
      // suite elements and custom attributes
      MyNSContext nsContext = new MyNSContext();
      Document doc = fragmentsToDoc(attributes, nsContext);
      XPath xpath = XPathFactory.newInstance().newXPath();
      xpath.setNamespaceContext(nsContext);
      
      String prefix= nsContext.getPrefix("http://galbenia.net/xmlns/alm/qm/v0.1/ts/v0.1/");
      StringBuffer expression = new StringBuffer();
      expression.append("/*/").append(prefix).append(":");

      try
      {
    	  NodeList suiteElementNodes = (NodeList) xpath.evaluate(((expression.toString())+"suiteelements"), doc, XPathConstants.NODESET);
    	  // Only the first suiteelements node is read; without one, suiteElementsJsonString stays
    	  // unset.
    	  Node suiteElementNode = suiteElementNodes.item(0);
    	  if (suiteElementNode != null)
    	  {

    	  NodeList childNodes = suiteElementNode.getChildNodes();
    	  int suiteElementIndex = 0;
          StringBuffer json = new StringBuffer();
         
          json.append("[");
          int k=0;
          // Each child whose name contains "suiteelement" and whose namespace is the suite
          // namespace becomes one JSON object, and suiteElementIndex counts only these children.
          // For example, two such children that link to work items "…:7" and external "WI-9" give
          // [{"index":0,"workItemid":7},{"index":1,"workItemExternalId":"WI-9"}].
          for (int j = 0; j < childNodes.getLength(); j++)
          {
          
          Node node = childNodes.item(j);
          
          if (node.getNodeName().contains("suiteelement") && node.getNamespaceURI().equals("http://galbenia.net/xmlns/alm/qm/v0.1/ts/v0.1/"))
          {
          // k is a separate counter that puts commas only between objects, never before the first
          // one.
          if(k>0)
          json.append(",");
          
          json.append("{");
          k++;
          List<IArtifactLink> links2=getLinks(node);
          
          for(Iterator iterator = links2.iterator(); iterator.hasNext();) {
	           try {
	           IArtifactLink artifactLink = (IArtifactLink)iterator.next();
	           
	           String  linkRel2=artifactLink.getRelation();
	           // Only executionworkitem links add fields; links with any other relation leave the
	           // object empty.
	           if(linkRel2.equals("executionworkitem")) // ExecutionWorkItems
	           {
	        	   
	        	   json.append('"').append("index").append('"').append(":");
	        	   json.append(suiteElementIndex);
	        	   json.append(",");
	        	   IIntegrationServiceURI linkUri= iuri.resolve(artifactLink);
	        	   String id=linkUri.getId();
	        	   // Internal ids are written unquoted as the number after the last colon, and
	        	   // external ids are written as quoted strings.
	        	   if(id.indexOf(getIRIPrefix()) > -1)
				   {
					   int index = id.lastIndexOf(':');
					   id = id.substring(index + 1);
					   json.append('"').append("workItemid").append('"').append(":");
					   json.append(id);
					   
				   }
					else
					{
					json.append('"').append("workItemExternalId").append('"').append(":");
					json.append("\"");
					json.append(id);
					json.append("\"");
					}
	           
	           
	           }
	          
	           }
	          
	           catch (IntegrationServiceURIException e) {
	        	   log.warn("Invalid id in URI" + e);
	           }
          }
         
          suiteElementIndex=suiteElementIndex+1;
				json.append("}");
          }
          }
          json.append("]");
      	
          postParams.suiteElementsJsonString = json.toString();     
        		

    	  }
      	} catch (XPathExpressionException e) {

      	}

    	// Dropping the four known namespaces leaves only custom namespaces in the mapping, so the
    	// loop below reads custom attributes from those alone.
    	nsContext.removeMapping("http://galbenia.net/xmlns/alm/qm/v0.1/");
    	nsContext.removeMapping("http://galbenia.net/xmlns/alm/v0.1/");
    	nsContext.removeMapping("http://purl.org/dc/elements/1.1/");
    	nsContext.removeMapping("http://galbenia.net/xmlns/alm/qm/v0.1/ts/v0.1/");
    	
      Set<String> customPrefixes = nsContext.getMappings().keySet();
      CustomAttributes ca = new CustomAttributes();
      

      for (String pfx: customPrefixes)
      {
    	expression = new StringBuffer("/*/");
        expression.append(pfx).append(':').append('*');

        try
        { 
          NodeList clist = (NodeList) xpath.evaluate(expression.toString(), doc, XPathConstants.NODESET);
          if (clist != null)
          { 
            for (int i = 0; i < clist.getLength(); i++)
            {
              Node custom = clist.item(i);
              ca.setExtension(custom.getLocalName(), custom.getTextContent().trim());
            }
          }
        }
        catch (XPathExpressionException xpe)
        {
          // An expression that fails to evaluate skips only that prefix; the others are still
          // read.
          continue;
        }
      }
      postParams.customAttributes = ca;
    }
    
    // Derived from the owner UUID resolved above and the project area, so it has to run after the
    // owner handling.
    postParams.workItemsJsonString = getDefaultWorkItemJSON(
        IVersionedExecutionRecord.ITEM_TYPE, postParams.owner, projectArea);
    
    if (log.isDebugEnabled())
      log.debug("Saving test suite "+postParams.name);
    
    // One post serves both paths; newTestExecutionSuite tells the service whether to create or
    // update.
    IVersionedExecutionRecord vTestsuite = service.postTestExecutionSuite(postParams);

    if (log.isDebugEnabled())
      log.debug("Saved test suite "+vTestsuite.getName());

    // 201 when no existing suite was found, 200 otherwise, as set at the start.
    return responseCode;
  }
  
  /**
   * Turns sId into either a numeric id, by stripping the prefix, or an external id, and returns
   * the first versionable suite found in the request's project area, or null. For example,
   * "<prefix>:42" queries id 42. A non-numeric tail after the prefix throws NumberFormatException,
   * which is not caught here.
   */
  protected IVersionedExecutionRecord getTestSuite (IIntegrationServiceURI iuri, ITestExecutionSuiteRestService service, String sId) throws TeamRepositoryException
  {
    if (sId == null)
      return null;
    
    IVersionedExecutionRecord[] vTestSuites = null;
    ITestExecutionSuiteRestService.ParametersGetTestExecSuite getParams = new ITestExecutionSuiteRestService.ParametersGetTestExecSuite();
    getParams.projectAreaItemId = iuri.getProjectArea().getItemId().getUuidValue();
    
    String iriPrefix = getIRIPrefix()+getURIPrefix()+":";

    if (sId.startsWith(iriPrefix))
      getParams.id = Integer.valueOf(sId.substring(iriPrefix.length()));
    else
      getParams.externalId = sId;

    try
    {
      vTestSuites = service.getTestExecutionSuitesAsVersionable(getParams);
    }
    catch (TeamRepositoryException tre)
    {
      // A repository failure is only printed, leaving vTestSuites null; the method then returns
      // null, and the caller takes the create path.
      tre.printStackTrace();
    }
    
    if (vTestSuites == null || vTestSuites.length == 0 || vTestSuites[0] == null || !isSet(sId))
      return null;
    else
      return vTestSuites[0];
  }
}
