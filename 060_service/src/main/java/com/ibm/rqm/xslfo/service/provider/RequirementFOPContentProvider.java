/*
 * Renders a requirement to XSL-FO with Requirement.xsl. getPrintContent applies the shared
 * artifact limit, appends the marshalled requirement and fetches the work item to add a
 * generatedId element. Outside summary prints it then calls formatXML. formatXML fetches the work
 * item again, appends comments, severity and tags read from it to the requirement element found by
 * XPath, and then formats the updated and creation-time dates. All of these changes go into the
 * tfArgs tree before the transform reads it.
 */
package com.ibm.rqm.xslfo.service.provider;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.xml.bind.Requirement;
import com.ibm.rqm.xslfo.service.FOPServiceNamespaceContext;
import com.ibm.rqm.xslfo.service.util.XmlFactory;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.workitem.common.model.IComment;
import com.ibm.team.workitem.common.model.ISeverity;
import com.ibm.team.workitem.common.model.IWorkItem;
import com.ibm.team.workitem.common.model.Identifier;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Node;

public class RequirementFOPContentProvider extends AbstractFOPContentProvider<Requirement> {
	
	private final String XSL_FILE = "Requirement.xsl";

	@Override
	public Node getPrintContent(IIntegrationServiceURI uri,
			Node contentNode, Node tfArgs, int maxSize, int[] artifactCount, ArrayList<String> recursionTrace) throws Exception {
		//Checking max rendered artifacts
		if (++artifactCount[0] > maxSize) return null;			
		setUtilityVars(tfArgs, artifactCount, recursionTrace);
		//marshal artifact and create DocumentFragment
		IJAXBHelper<Requirement> helper = getHandler(uri.getResourceType(), "GET");
		Requirement script = helper.marshal(uri);
		tfArgs.appendChild(marshalArtifact(script, tfArgs.getOwnerDocument()));
		IItemHandle itemHandle = helper.getItem(uri);
		// The work item is fetched here only to read its numeric id.
		IWorkItem requirement = (IWorkItem) (getService(IRepositoryItemService.class)).fetchItem(itemHandle,null);
		Node idNode = tfArgs.getOwnerDocument().createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "generatedId");
		tfArgs.appendChild(idNode);
		idNode.setTextContent(Integer.toString(requirement.getId()));

		if (!isSummary())formatXML(itemHandle,tfArgs,uri);


		Node fo = getFOContent(contentNode, tfArgs, XSL_FILE);

		return fo;
	}
	
	
	private void formatXML(IItemHandle item,Node tfArgs,IIntegrationServiceURI uri)
			throws TeamRepositoryException
			{
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);

		FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
		// Prefixes for the XPath queries below; of these, this method uses only req, for the
		// requirement element and creationtime, and ns4, for the updated date.
		fsns.addNamespaceURI("ns11", "http://galbenia.net/xmlns/alm/qm/qmadapter/task/v0.1");
		fsns.addNamespaceURI("ns8", "http://galbenia.net/xmlns/alm/qm/v0.1/executionresult/v0.1");
		fsns.addNamespaceURI("ns10", "http://galbenia.net/xmlns/alm/qm/v0.1/tsl/v0.1/");
		fsns.addNamespaceURI("ns7", "http://galbenia.net/xmlns/alm/qm/v0.1/catalog/v0.1");
		fsns.addNamespaceURI("ns6", "http://galbenia.net/xmlns/alm/qm/v0.1/executionworkitem/v0.1");
		fsns.addNamespaceURI("ns5", "http://galbenia.net/xmlns/alm/qm/qmadapter/v0.1");
		fsns.addNamespaceURI("ns9", "http://galbenia.net/xmlns/alm/qm/v0.1/testscript/v0.1/");
		fsns.addNamespaceURI("ns3", "http://purl.org/dc/elements/1.1/");
		fsns.addNamespaceURI("ns4", "http://galbenia.net/xmlns/alm/v0.1/");
		fsns.addNamespaceURI("ns2", "http://schema.ibm.com/vega/2008/");
		fsns.addNamespaceURI("req", "http://galbenia.net/xmlns/alm/qm/v0.1/");


		// Comments, severity and tags come from the fetched work item, not from the marshalled
		// XML.
		IWorkItem requirement = (IWorkItem) itemService.fetchItem(item, null);
		IComment[] comments = requirement.getComments().getContents();
		Identifier<ISeverity> severity = requirement.getSeverity();
		List<String> tags = requirement.getTags2();

		//Handling the xpaths
		XPathFactory xpf = XmlFactory.getXPathFactory();
		XPath xpath = xpf.newXPath();
		xpath.setNamespaceContext(fsns);
		Node artifactNode = null;
		try {
			XPathExpression artfactXMLQuery = xpath.compile("//req:requirement");
			// XPathConstants.NODE yields the first req:requirement element in document order.
			artifactNode = (Node) artfactXMLQuery.evaluate(tfArgs, XPathConstants.NODE);
		} catch (XPathExpressionException e) {
			getLog().error("XPath expression not well formed", e);
		}

		// The comments wrapper is added only when there is at least one comment, so the stylesheet
		// never sees an empty one.
		if (comments.length>0)
		{
			Node commentsNode = artifactNode.getOwnerDocument().createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "comments");
			artifactNode.appendChild(commentsNode);
			for (int i=0;i<comments.length;i++)
			{
				IComment comment = comments[i];
				// Each comment becomes a comment element with content, creation date and creator
				// children, named after the IComment property constants.
				Node commentNode = artifactNode.getOwnerDocument().createElement("comment");
				commentsNode.appendChild(commentNode);
				Node content = artifactNode.getOwnerDocument().createElement(IComment.CONTENT_PROPERTY);
				
				// The HTML is wrapped in a body element so that text and several sibling elements
				// parse as one fragment; for example "a<b>c</b>" becomes "<body>a<b>c</b></body>".
				DocumentFragment frag = parseXml(artifactNode.getOwnerDocument(), "<body>" + comment.getHTMLContent() + "</body>");
				
				
				 content.appendChild(frag);
				commentNode.appendChild(content);
				Node creationDate = artifactNode.getOwnerDocument().createElement(IComment.CREATION_DATE_PROPERTY);
				// Only the first two characters of the locale string are used, so "fr_FR" gives a
				// French long date-time; a shorter string makes substring throw.
				creationDate.setTextContent(DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, new Locale(getLocale().substring(0, 2))).format(comment.getCreationDate()));
				commentNode.appendChild(creationDate);
	
				Node creator = artifactNode.getOwnerDocument().createElement(IComment.CREATOR_PROPERTY);
				// If the creator cannot be fetched, the error is logged and this comment has no
				// creator element; the remaining comments are still written.
				try
				{
					IContributor c = (IContributor) itemService.fetchItem(comment.getCreator(), null);
					creator.setTextContent(c.getName());
					commentNode.appendChild(creator);
				} catch (TeamRepositoryException e) {
					getLog().error("Error getting the contributor", e);
				}
	
			}
		}


		if(severity!=null)
		{
			Node severityNode = artifactNode.getOwnerDocument().createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "severity");
			artifactNode.appendChild(severityNode);

			// Severity is matched on the identifier's string form, with levels 1 to 6 mapping to
			// Unclassified through Blocker; any other value leaves the already appended severity
			// element empty.
			if(severity.toString().equals("com.ibm.team.workitem.common.model.ISeverity:1"))
			{
				severityNode.setTextContent("Unclassified");  
			}
			else if(severity.toString().equals("com.ibm.team.workitem.common.model.ISeverity:2"))
			{
				severityNode.setTextContent("Minor");
			}
			else if(severity.toString().equals("com.ibm.team.workitem.common.model.ISeverity:3"))
			{
				severityNode.setTextContent("Normal");
			}
			else if(severity.toString().equals("com.ibm.team.workitem.common.model.ISeverity:4"))
			{
				severityNode.setTextContent("Major");
			}
			else if(severity.toString().equals("com.ibm.team.workitem.common.model.ISeverity:5"))
			{
				severityNode.setTextContent("Critical");
			}
			else if(severity.toString().equals("com.ibm.team.workitem.common.model.ISeverity:6"))
			{
				severityNode.setTextContent("Blocker");
			}
		}

		// The tags wrapper is added only for a non-empty list, and each tag is written as a tag
		// element holding a text element.
		if(tags.size()!=0)
		{
			Node tagsNode = artifactNode.getOwnerDocument().createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "tags");
			artifactNode.appendChild(tagsNode);
			for (int i=0;i<tags.size();i++)
			{
				String tag = tags.get(i);

				Node tagNode = artifactNode.getOwnerDocument().createElement("tag");
				Node textNode = artifactNode.getOwnerDocument().createElement("text");
				textNode.setTextContent(tag);
				tagNode.appendChild(textNode);
				tagsNode.appendChild(tagNode);
			}	
		}
		// Dates are formatted after every node above has been appended; summary prints skip
		// formatXML, so there these two dates keep their raw form.
		formatDate(tfArgs, "//ns4:updated", fsns);
		formatDate(tfArgs, "//req:creationtime", fsns);
			}
	
	
	
	
	
	
}
