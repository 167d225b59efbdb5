/*
 * Renders a work item by checking the shared artifact limit, obtaining the Workitem from the JAXB
 * helper, appending its marshalled XML to tfArgs and transforming that with Workitem.xsl; unlike
 * the test suite path, no extra nodes or date formatting are added.
 */
package com.ibm.rqm.xslfo.service.provider;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.xml.bind.Workitem;

import java.util.ArrayList;

import org.w3c.dom.Node;

public class WorkitemFOPContentProvider extends AbstractFOPContentProvider<Workitem>
{
		
	private final String XSL_FILE = "Workitem.xsl";

	public Node getPrintContent(IIntegrationServiceURI uri, Node contentNode, Node tfArgs, int maxSize, int[] artifactCount,
			ArrayList<String> recursionTrace) throws Exception
	{
		if (++artifactCount[0] > maxSize )
			return null;

		setUtilityVars(tfArgs, artifactCount, recursionTrace);

		IJAXBHelper<Workitem> helper = getHandler(uri.getResourceType(), "GET");

		Workitem workitem = helper.marshal(uri);

		tfArgs.appendChild(marshalArtifact(workitem, tfArgs.getOwnerDocument()));

		Node fo = getFOContent(contentNode, tfArgs, XSL_FILE );

		return fo;
	}
	
}
