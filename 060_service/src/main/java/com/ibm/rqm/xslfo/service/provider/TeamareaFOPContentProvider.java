/*
 * Builds formatting-object print content for a team area. getPrintContent counts the artifact
 * against maxSize, fetches the team area through a JAXB helper, and appends its marshalled XML to
 * tfArgs. formatXML then adds an Atom-namespace memberNames element holding one memberName per
 * listed contributor. The combined tfArgs are transformed with Teamarea.xsl.
 */
package com.ibm.rqm.xslfo.service.provider;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.xml.bind.Teamarea;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

public class TeamareaFOPContentProvider extends AbstractFOPContentProvider<Teamarea>
{
	private final String XSL_FILE="Teamarea.xsl";
	
	@Override
	public Node getPrintContent(IIntegrationServiceURI uri, Node contentNode,
			Node tfArgs, int maxSize, int[] artifactCount,ArrayList<String> recursionTrace) throws Exception {
		// The pre-increment counts this team area before the check, and the caller sees the new
		// count through the shared array: with maxSize 5 and a count of 5 on entry, the count
		// becomes 6 and null is returned with nothing appended.
		if (++artifactCount[0]>maxSize){return null;}
		setUtilityVars(tfArgs,artifactCount,recursionTrace);
		
		/* Get the top level artifact */
		IJAXBHelper<Teamarea> helper = getHandler(uri.getResourceType(),"GET");
		Teamarea ta = helper.marshal(uri);
		
		// The marshalled artifact is appended before formatXML runs, so memberNames follows it as
		// a sibling under tfArgs when getFOContent transforms them.
		tfArgs.appendChild(marshalArtifact(ta, tfArgs.getOwnerDocument()));
		formatXML(tfArgs, ta, uri);
		return getFOContent(contentNode,tfArgs, XSL_FILE);
	}
	/**
	 * Each contributor's href is resolved to a UUID, fetched from the repository and its name
	 * appended in list order; with no contributors an empty memberNames element is still appended,
	 * and a failed fetch ends the method with TeamRepositoryException.
	 */
	private void formatXML(Node tfArgs, Teamarea script, IIntegrationServiceURI uri) throws TeamRepositoryException {
		IRepositoryItemService repoService = getService(IRepositoryItemService.class);
		List<Teamarea.Contributor> members =script.getContributor();
		Node titleNode = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "memberNames");
		for(Teamarea.Contributor member : members){
			// the member's href is relative to the team area: "contributor/" and the contributor's UUID
			IContributorHandle memHandle = (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(UUID.valueOf(uri.resolveHref(member.getHref()).getId()),null);
			IContributor mem =(IContributor) repoService.fetchItem(memHandle, null);
			Node memName = tfArgs.getOwnerDocument().createElementNS("http://www.w3.org/2005/Atom", "memberName");
			memName.setTextContent(mem.getName());
			titleNode.appendChild(memName);
		}
		tfArgs.appendChild(titleNode);
		
	}
}
