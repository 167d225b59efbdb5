/*
 * Produces XSL-FO for a work item: if the print limit allows it, the work item is fetched through
 * the GET JAXB helper, marshalled into the transformation-argument node and transformed with
 * Workitem.xsl.
 */
package com.ibm.rqm.planning.service.fop;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.integration.service.fop.AbstractFOPContentProvider;
import com.ibm.rqm.xml.bind.Workitem;

import java.util.ArrayList;

import org.w3c.dom.Node;

public class WorkitemFOPContentProvider extends AbstractFOPContentProvider<Workitem> {

    private final String XSL_PATH = "com.ibm.rqm.planning.service"; //$NON-NLS-1$
    private final String XSL_FILE = "Workitem.xsl"; //$NON-NLS-1$
    
    public Node getPrintContent(IIntegrationServiceURI uri, Node contentNode, Node tfArgs /*Transformation arguments*/,
            int maxSize, int[] artifactCount, ArrayList<String> recursionTrace) throws Exception {
        
        // Counting happens before any work; an artifact that takes the count past maxSize gets
        // null and no content is added.
        if(++artifactCount[0] > maxSize)
            return null;
        
        setUtilityVars(tfArgs, artifactCount, recursionTrace);
        
        IJAXBHelper<Workitem> helper = getHandler(uri.getResourceType(), "GET"); //$NON-NLS-1$
        Workitem script = helper.marshal(uri);

        tfArgs.appendChild(marshalArtifact(script, tfArgs.getOwnerDocument()));
        Node fo = getFOContent(contentNode, tfArgs, XSL_PATH, XSL_FILE);
        return fo;
    }

    
    
}
