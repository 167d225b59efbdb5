/*
 * Renders a lab resource artifact to XSL-FO with Labresource.xsl. After the shared artifact limit
 * check, the marshalled resource is appended to tfArgs. Outside summary prints, formatXML reaches
 * a child node by fixed position, parses its text as XML and puts the parsed tree in its place
 * under a tdm element before the transform.
 */
package com.ibm.rqm.xslfo.service.provider;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.xml.bind.Labresource;
import com.ibm.rqm.xslfo.service.util.XmlFactory;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.transform.Transformer;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Node;

public class LabresourceFOPContentProvider extends AbstractFOPContentProvider<Labresource> {
	
	private final String XSL_FILE = "Labresource.xsl";
	/**
	 * Fixed child indexes used by formatXML; they depend on the exact layout of tfArgs after
	 * setUtilityVars and marshalArtifact, so adding or removing children ahead of the artifact
	 * shifts them.
	 */
	private final int ARTIFACT_XML = 9;
	private final int TDM_XML = 3;


	@Override
	public Node getPrintContent(IIntegrationServiceURI uri,
			Node contentNode, Node tfArgs, int maxSize, int[] artifactCount, ArrayList<String> recursionTrace) throws Exception {
		//Checking max rendered artifacts
		if (++artifactCount[0] > maxSize) return null;			
		setUtilityVars(tfArgs, artifactCount, recursionTrace);
		//marshal artifact and create DocumentFragment
		IJAXBHelper<Labresource> helper = getHandler(uri.getResourceType(), "GET");
		Labresource script = helper.marshal(uri);
		tfArgs.appendChild(marshalArtifact(script, tfArgs.getOwnerDocument()));
		if (!isSummary()) formatXML(tfArgs);
		
		return getFOContent(contentNode, tfArgs, XSL_FILE);
	}
	
	private void formatXML(Node tfArgs) throws Exception{
		// Walks child ARTIFACT_XML of tfArgs, its first child, then that child's child TDM_XML;
		// this relies on the layout described above.
		Node tdmNode = tfArgs.getChildNodes().item(ARTIFACT_XML).getFirstChild().getChildNodes().item(TDM_XML);
		String tdmString = tdmNode.getTextContent();
		
		// Missing or empty text leaves the node as it is.
		if (tdmString != null && !tdmString.isEmpty()) {
			Node tdmToXml = tfArgs.getOwnerDocument().createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", "tdm");
			StreamSource source = new StreamSource(new StringReader(tdmString));
			DOMResult result = new DOMResult(tdmToXml);
			Transformer t = XmlFactory.getTransformerFactory().newTransformer();
			// An identity Transformer parses the string and writes the resulting tree under
			// tdmToXml; malformed text makes transform throw, and the exception leaves
			// getPrintContent.
			t.transform(source, result);
			// The replacement is made on the same parent reached above, so the tdm element takes
			// the text node's place.
			tfArgs.getChildNodes().item(ARTIFACT_XML).getFirstChild().replaceChild(tdmToXml, tdmNode);
		}
	}

}
