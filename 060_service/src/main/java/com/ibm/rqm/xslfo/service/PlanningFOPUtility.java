/*
 * Image utility that finds every fo:external-graphic in an XSL-FO DOM and treats the last path
 * segment of its src as an attachment UUID. It copies that attachment's content into memory,
 * registers it with the URI resolver, then rewrites src so the resolver serves the in-memory copy.
 * The given DOM is changed in place, so the same resolver must be used when that DOM is rendered.
 */
package com.ibm.rqm.xslfo.service;

import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService;
import com.ibm.rqm.xslfo.service.util.XmlFactory;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IContentService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PlanningFOPUtility extends AbstractService implements IFOPImageUtility {

	public void resolveImageInputStreams(Node xslfo, FOPURIResolver resolver) {
		IAttachmentRestService attachmentService = this.getService(IAttachmentRestService.class);
		IContentService contentService = this.getService(IContentService.class);
		
		try{
			//Get the XPathFactory
			XPathFactory xpf = XmlFactory.getXPathFactory();
			// Construct the xpath object
			XPath xpath = xpf.newXPath();
			//Set the namespace resolver
			FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
			// Without this context, the fo prefix in the expression below would not resolve.
			xpath.setNamespaceContext(fsns);
			
			XPathExpression expr = xpath.compile("//fo:external-graphic");
			
			NodeList images = (NodeList) expr.evaluate(xslfo, XPathConstants.NODESET);
			
			for (int i = 0; i < images.getLength(); i++){
				Node image = images.item(i);
				Node imageURINode = image.getAttributes().getNamedItem("src");
				// Each matched graphic must carry a src attribute.
				if (imageURINode.getTextContent() != null){
					String imageURI = imageURINode.getTextContent();
					UUID uuid = null;
					String id = null;
					try {
						// For a src of 'x/y/ID' the id is 'ID'. An id that UUID.valueOf rejects is
						// logged, and that image is skipped with its src left unchanged.
						String[] splitURI = imageURI.split("/");
						id = splitURI[splitURI.length - 1];
						uuid = UUID.valueOf(id);
					} catch (IllegalArgumentException e) {
						getLog().error("Argument is not a valid UUID - Cannot resolve image", e);
						continue;
					}
					
					ByteArrayOutputStream imageStream = new ByteArrayOutputStream();
					IAttachment attachment = attachmentService.getAttachment(uuid);
					// The whole attachment is read into a byte array, so the resolver can serve it
					// later without going back to the content service.
					contentService.retrieveContent(attachment.getContent(), imageStream);
					
					ByteArrayInputStream imageInput = new ByteArrayInputStream(imageStream.toByteArray());
					
					resolver.addImage(id, imageInput);
					// The new src is 'fopImage/' plus the id. FOPURIResolver strips 'fopImage/'
					// back off to get the key used in addImage.
					image.getAttributes().getNamedItem("src").setTextContent(resolver.getImagePath() + id);
				}
				
			}
			
		} catch (XPathExpressionException e) {
			getLog().error("XPath syntax is invalid", e);
		} catch (TeamRepositoryException e) {
			getLog().error("Item not found", e);
		}
	}
}
