/*
 * Produces XSL-FO for a team area. After checking the print limit it records the utility state and
 * marshals the team area into the transformation-argument node. It then appends the names of the
 * team area's contributors, each looked up in the repository from its href, and transforms the
 * result with Teamarea.xsl.
 */
package com.ibm.rqm.planning.service.fop;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.integration.service.fop.AbstractFOPContentProvider;
import com.ibm.rqm.xml.bind.Teamarea;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

public class TeamareaFOPContentProvider extends AbstractFOPContentProvider<Teamarea> {

    private final String XSL_PATH = "com.ibm.rqm.planning.service"; //$NON-NLS-1$
    private final String XSL_FILE = "Teamarea.xsl"; //$NON-NLS-1$
    
    public Node getPrintContent(IIntegrationServiceURI uri, Node contentNode, Node tfArgs /*Transformation arguments*/,
            int maxSize, int[] artifactCount, ArrayList<String> recursionTrace) throws Exception {
        
        // The count lives in a one-element array so the increment is visible to the caller; once
        // it passes maxSize, e.g. the 11th artifact with maxSize 10, null is returned and nothing
        // is added.
        if(++artifactCount[0] > maxSize)
            return null;
        
        setUtilityVars(tfArgs, artifactCount, recursionTrace);
        IJAXBHelper<Teamarea> helper = getHandler(uri.getResourceType(), "GET"); //$NON-NLS-1$
        Teamarea ta = helper.marshal(uri);
        tfArgs.appendChild(marshalArtifact(ta, tfArgs.getOwnerDocument()));
        // Member names go into tfArgs after the marshalled team area and before the transform, so
        // the stylesheet receives both.
        formatXML(tfArgs, ta, uri);
        return getFOContent(contentNode, tfArgs, XSL_PATH, XSL_FILE);
    }

    private void formatXML(Node tfArgs, Teamarea script, IIntegrationServiceURI uri) throws TeamRepositoryException {
        IRepositoryItemService repoService = getService(IRepositoryItemService.class);
        List<Teamarea.Contributor> members = script.getContributor();
        // All names go under one Atom-namespace memberNames element, which is appended even when
        // there are no contributors.
        Node titleNode = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "memberNames"); //$NON-NLS-1$ //$NON-NLS-2$
        for (Teamarea.Contributor member : members) {
            // Each href is parsed into the passed uri, whose id is then read as the contributor's
            // UUID and fetched to get the display name.
            uri.parse(member.getHref());
            IContributorHandle memHandle = (IContributorHandle)IContributor.ITEM_TYPE.createItemHandle(UUID.valueOf(uri.getId()), null);
            IContributor mem = (IContributor)repoService.fetchItem(memHandle, null);
            Node memName = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "memberName"); //$NON-NLS-1$ //$NON-NLS-2$
            memName.setTextContent(mem.getName());
            titleNode.appendChild(memName);
        }
        tfArgs.appendChild(titleNode);
    }
    
}
