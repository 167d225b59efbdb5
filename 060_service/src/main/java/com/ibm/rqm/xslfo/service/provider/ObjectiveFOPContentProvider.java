/*
 * Marshals an objective through the GET handler and returns it as a node owned by the tfArgs
 * document, without the artifact limit check or XSL transform the other providers run.
 */
package com.ibm.rqm.xslfo.service.provider;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.xml.bind.Objective;
import com.ibm.rqm.xslfo.service.AbstractFOPUtility;

import org.w3c.dom.Node;

public class ObjectiveFOPContentProvider
		extends AbstractFOPUtility<Objective> {

	public Node getPrintContent(IIntegrationServiceURI uri, Node tfArgs) throws Exception {
		IJAXBHelper<Objective> helper = getHandler(uri.getResourceType(), "GET");
		Objective objective = helper.marshal(uri);
		return marshalArtifact(objective, tfArgs.getOwnerDocument());
	}

}
