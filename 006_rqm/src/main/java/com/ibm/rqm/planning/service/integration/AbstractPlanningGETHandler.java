/*
 * Shared helpers for planning GET handlers render stored section content as one XML block, find
 * the links of a given type that target an item, and find or create a work item attribute. Each
 * helper gets its platform service through getService on every call and keeps no state of its own
 * between calls.
 */
package com.ibm.rqm.planning.service.integration;

import com.ibm.rqm.integration.service.AbstractGETHandler;
import com.ibm.rqm.integration.service.Util;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.registry.ILinkTypeRegistry;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.workitem.common.model.IAttribute;
import com.ibm.team.workitem.service.IWorkItemServer;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class AbstractPlanningGETHandler extends AbstractGETHandler {

	/**
	 * Builds one <sections> element whose children are the stored markup of each section, in list
	 * order; a null or empty list yields "<sections></sections>".
	 */
	protected String createSectionXML(List<ISection> sections) {
		StringBuffer sectionsXML = new StringBuffer();
		sectionsXML.append("<sections>");
		if (sections != null && sections.size() > 0) {
			for (ISection section : sections) {
				// A section with no stored content is skipped and adds nothing to the output.
				if (section.getContent() != null) {
					try {
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						getService(IContentService.class).retrieveContent(section.getContent(), baos);
		            
						// The content bytes are decoded as UTF-8, the same charset
						// createSectionsJSON uses when it stores fragments.
						String sectionMarkup = baos.toString("UTF-8"); //$NON-NLS-1$
						if(sectionMarkup != null) {
							// String.matches needs the whole markup to match the inherited
							// extension pattern. Markup that does not match is wrapped in an
							// element named by the section id, in the QM extension namespace, with
							// the trimmed and escaped section name as extensionDisplayName and the
							// escaped markup as text. createSectionsJSON later reads back that
							// local name and that attribute.
							if (!sectionMarkup.matches(EXTENSION_ELEMENT_PATTERN.pattern())) {
								StringBuffer sb = new StringBuffer();
								sb.append("<").append(section.getId()); //$NON-NLS-1$
								sb.append(" ").append("xmlns").append("=\""); //$NON-NLS-1$);
								sb.append(ALM_QM_EXTENSION_NAMESPACE); //$NON-NLS-1$
								sb.append("\" "); //$NON-NLS-1$
								sb.append("extensionDisplayName").append("=\""); //$NON-NLS-1$
								sb.append(Util.escapeXML(section.getName().trim())); //$NON-NLS-1$
								sb.append("\">"); //$NON-NLS-1$
									sb.append(Util.escapeXML(sectionMarkup));
								sb.append("</").append(section.getId()).append(">"); //$NON-NLS-1$ //$NON-NLS-2$
								sectionMarkup = sb.toString();
							}
						}
						sectionsXML.append(sectionMarkup);
					} catch (Exception e) {
						if (log.isWarnEnabled()) {
							log.warn("cannot get section content from repository", e); //$NON-NLS-1$
						}
					}
				}
			}
		}

		sectionsXML.append("</sections>"); //$NON-NLS-1$
		return sectionsXML.toString();
	}
    
	/**
	 * Returns the links of the given type among all links whose target is the item; when there are
	 * none, it returns a new empty list rather than null.
	 */
	private Collection<ILink> findLinks(IItemHandle item, String linkTypeID) throws TeamRepositoryException {
		ILinkService linkService = getService(ILinkService.class);
	    ILinkServiceLibrary linkServiceLibrary = linkService.getServiceLibrary(ILinkServiceLibrary.class);
		IReference reference = linkServiceLibrary.referenceFactory().createReferenceToItem(item);
		ILinkCollection allLinks = null;
		allLinks = linkServiceLibrary.findLinksByTarget(reference).getAllLinksFromHereOn();
	    if (allLinks != null && allLinks.size() > 0) {
			// The registry maps the given id to its link type, and that type's own id filters the
			// collection.
			ILinkType linkType = ILinkTypeRegistry.INSTANCE.getLinkType(linkTypeID);
	    		return allLinks.getLinksById(linkType.getLinkTypeId());
	    }else {
	    		return new ArrayList<ILink>();
	    }
	}
	
	/**
	 * Finds the work item attribute with the given id in the project area, and creates it as a
	 * smallString attribute named after its id when it is absent.
	 */
	private IAttribute getAttribute(String attributeId, IProjectAreaHandle area) throws TeamRepositoryException {
		IWorkItemServer workItemService = getService(IWorkItemServer.class);
		IAttribute attribute = workItemService.findAttribute(area, attributeId, null );
		if (attribute == null) {
			Exception saveE = null;
			try {
				attribute = workItemService.createAttribute(area, attributeId, "smallString", attributeId, null); //$NON-NLS-1$
			} catch (Exception e) {
				saveE = e;
			}
			// If creation threw or returned nothing, a second lookup picks up an attribute that
			// may exist by now. Only when that also fails is the creation error rethrown, wrapped;
			// the cause is null if creation just returned null.
			if (attribute == null) {
				attribute = workItemService.findAttribute(area, attributeId, null );
			}
			if (attribute == null) {
				throw new TeamRepositoryException(saveE);
			}
		}
		return attribute;
	}
}
