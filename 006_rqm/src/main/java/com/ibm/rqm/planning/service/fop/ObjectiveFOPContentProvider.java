/*
 * Marshals an objective, fetched through the GET JAXB helper for the URI's resource type, into a
 * node owned by the transformation-argument node's document; unlike the other providers here, no
 * stylesheet is applied to it.
 */
package com.ibm.rqm.planning.service.fop;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.integration.service.fop.AbstractFOPUtility;
import com.ibm.rqm.xml.bind.Objective;

import org.w3c.dom.Node;

public class ObjectiveFOPContentProvider extends AbstractFOPUtility<Objective> {

    public Node getPrintContent(IIntegrationServiceURI uri, Node tfArgs /*Transformation arguments*/) throws Exception {
        IJAXBHelper<Objective> helper = getHandler(uri.getResourceType(), "GET");
        Objective objective = helper.marshal(uri);
        return marshalArtifact(objective, tfArgs.getOwnerDocument());
    }
}
