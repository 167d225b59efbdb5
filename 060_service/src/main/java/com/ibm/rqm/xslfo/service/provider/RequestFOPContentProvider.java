/*
 * Renders a request artifact to XSL-FO with Request.xsl. getPrintContent applies the shared
 * artifact limit and appends the marshalled request to tfArgs. It formats five date fields in long
 * or short style depending on summary mode, then formatXml replaces the text of each configuration
 * element with XML built from it. Both steps share one namespace context mapping ns2, and both
 * edit tfArgs in place before the transform reads it.
 */
package com.ibm.rqm.xslfo.service.provider;

import com.ibm.rational.test.lm.catalog.configuration.Configuration;
import com.ibm.rational.test.lm.service.ConfigUtils;
import com.ibm.rational.test.lm.service.ICatalogUpdateService;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.xml.bind.Request;
import com.ibm.rqm.xslfo.service.FOPServiceNamespaceContext;
import com.ibm.rqm.xslfo.service.util.XmlFactory;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.text.DateFormat;
import java.util.ArrayList;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RequestFOPContentProvider extends AbstractFOPContentProvider<Request> {
	
	private final String XSL_FILE = "Request.xsl";

	@Override
	public Node getPrintContent(IIntegrationServiceURI uri,
			Node contentNode, Node tfArgs, int maxSize, int[] artifactCount, ArrayList<String> recursionTrace) throws Exception {
		//Checking max rendered artifacts
		if (++artifactCount[0] > maxSize) return null;			
		setUtilityVars(tfArgs, artifactCount, recursionTrace);
		//marshal artifact and create DocumentFragment
		IJAXBHelper<Request> helper = getHandler(uri.getResourceType(), "GET");
		Request script = helper.marshal(uri);
		tfArgs.appendChild(marshalArtifact(script, tfArgs.getOwnerDocument()));	

		FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
		fsns.addNamespaceURI("ns2", "http://galbenia.net/xmlns/alm/qm/v0.1/");
		// Full prints use DateFormat.LONG and summary prints SHORT; the same five fields are
		// formatted either way, with confirmationDate alone given the extra true flag.
		if (!isSummary())
		{
			formatDate(tfArgs, "//ns2:createDate", fsns, DateFormat.LONG);
			formatDate(tfArgs, "//ns2:updated", fsns, DateFormat.LONG);
			formatDate(tfArgs, "//ns2:confirmationDate", fsns, DateFormat.LONG, true);
			formatDate(tfArgs, "//ns2:reserveFrom", fsns, DateFormat.LONG);
			formatDate(tfArgs, "//ns2:reserveTo", fsns, DateFormat.LONG);
		}
		else
		{
			formatDate(tfArgs, "//ns2:createDate", fsns, DateFormat.SHORT);
			formatDate(tfArgs, "//ns2:updated", fsns, DateFormat.SHORT);
			formatDate(tfArgs, "//ns2:confirmationDate", fsns, DateFormat.SHORT, true);
			formatDate(tfArgs, "//ns2:reserveFrom", fsns, DateFormat.SHORT);
			formatDate(tfArgs, "//ns2:reserveTo", fsns, DateFormat.SHORT);
		}
				
		formatXml(tfArgs, fsns, uri);
		
		return getFOContent(contentNode, tfArgs, XSL_FILE);
	}
	
	/**
	 * Each configuration element with content is converted: its text is read as a JSON
	 * configuration, written back out as XML by the catalog update service, and parsed into nodes
	 * that replace the first child. XPath and repository errors are logged, and any elements not
	 * yet reached stay unconverted.
	 */
	private void formatXml(Node tfArgs, FOPServiceNamespaceContext fsns, IIntegrationServiceURI uri)
	{
		ICatalogUpdateService catSvc = getService(ICatalogUpdateService.class);
		try {
			IProjectAreaHandle projectArea = (IProjectAreaHandle) uri.getProjectArea().getItemHandle();
			
			XPath xpath = XmlFactory.getXPathFactory().newXPath();
			xpath.setNamespaceContext(fsns);
			
			XPathExpression expression = xpath.compile("//ns2:configuration");
			NodeList nodes = (NodeList)expression.evaluate(tfArgs, XPathConstants.NODESET);
			for (int i = 0; i < nodes.getLength(); i++)
			{
				Node n = nodes.item(i);
				// Empty elements are skipped because there is neither text to parse nor a child to
				// replace.
				if (n.getFirstChild() != null) 
				{
					Configuration conf = ConfigUtils.configFromJSONString(catSvc, projectArea, n.getTextContent());							
					String string = ConfigUtils.configToXmlString(catSvc, projectArea, conf);
					
					// The XML declaration is stripped so only the element markup is handed to
					// parseXml for insertion into the existing document.
					string = string.replaceAll("<\\?xml.*?>", "");
					
					Node newChild = parseXml(n.getOwnerDocument(), string);
					n.replaceChild(newChild, n.getFirstChild());
				}
			}			
		} catch (XPathExpressionException e) {
			getLog().error("XPath expression not well formed");
		} catch (TeamRepositoryException e) {
			getLog().error("Error getting project area handle");
		}
	}

}
