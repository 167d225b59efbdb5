/*
 * Replaces the source of each fo:external-graphic in an XSL-FO tree with image data held by a
 * resolver. For every graphic, the last path segment of its src is read as an attachment UUID. The
 * attachment's content is copied into memory through the content service and registered with the
 * resolver under that id. The src is then pointed at the resolver's image path plus the id.
 */
package com.ibm.rqm.planning.service.fop;

import com.ibm.rqm.integration.service.fop.FOPServiceNamespaceContext;
import com.ibm.rqm.integration.service.fop.FOPURIResolver;
import com.ibm.rqm.integration.service.fop.IFOPImageUtility;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService;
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
        IAttachmentRestService attachmentService = getService(IAttachmentRestService.class);
        IContentService contentService = getService(IContentService.class);
        
        try {
            XPathFactory xpf = XPathFactory.newInstance();
            XPath xpath = xpf.newXPath();
            FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
            // The namespace context maps the fo prefix so the expression below can match XSL-FO
            // elements.
            xpath.setNamespaceContext(fsns);
            XPathExpression expr = xpath.compile("//fo:external-graphic");
            NodeList images = (NodeList) expr.evaluate(xslfo, XPathConstants.NODESET);
            
            for(int i = 0; i < images.getLength(); i++) {
                Node image = images.item(i);
                Node imageURINode = image.getAttributes().getNamedItem("src");
                if(imageURINode.getTextContent() != null) {
                    String imageURI = imageURINode.getTextContent();
                    
                    UUID uuid = null;
                    String id = null;
                    try {                    
                        // The id is the text after the last slash of src, e.g. a/b/ID gives ID; if
                        // it cannot be read as a UUID the error is logged and that graphic keeps
                        // its src.
                        String[] splitURI = imageURI.split("/");
                        id = splitURI[splitURI.length-1];
                        uuid = UUID.valueOf(id);
                    } catch(java.lang.IllegalArgumentException e) {
                        getLog().error("Argument is not a valid UUID - Cannot resolve image",e);
                        continue;
                    }
                    
                    // Attachment content is buffered fully in memory, then handed to the resolver
                    // as a fresh input stream registered under the id.
                    ByteArrayOutputStream imageStream = new ByteArrayOutputStream();
                    IAttachment attachment = attachmentService.getAttachment(uuid);
                    contentService.retrieveContent(attachment.getContent(), imageStream);
                    
                    ByteArrayInputStream imageInput = new ByteArrayInputStream(imageStream.toByteArray());
                    resolver.addImage(id, imageInput);
                    // The src attribute is rewritten in place in the caller's tree to the
                    // resolver's image path followed by the id.
                    image.getAttributes().getNamedItem("src").setTextContent(resolver.getImagePath() + id);
                }
            }
        } catch(XPathExpressionException e) {
            getLog().error("XPath syntax is invalid",e);
        } catch(TeamRepositoryException e) {
            getLog().error("Item not found",e);
        }

    }

}
