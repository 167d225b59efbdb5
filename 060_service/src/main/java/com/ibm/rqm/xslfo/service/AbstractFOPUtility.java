/*
 * Base for print utilities that work on JAXB resources: it looks up the integration-service
 * handler for a URI and method, lets registered URI enhancers decorate a resource, and marshals a
 * resource into a new DOM element named artifactXML. Each helper gets its service through the
 * AbstractService lookup at call time, so the class holds no state of its own. A caller typically
 * gets a handler, enhances the resource it reads, then marshals it. The Objective methods repeat
 * the generic ones with the type fixed to Objective.
 */
package com.ibm.rqm.xslfo.service;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.integration.common.IURIEnhancer;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.internal.URIEnhancerRegistryReader;
import com.ibm.rqm.xml.bind.ObjectFactory;
import com.ibm.rqm.xml.bind.Objective;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.service.AbstractService;

import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.transform.dom.DOMResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class AbstractFOPUtility<T> extends AbstractService implements IFOPUtility {	
	
	protected IJAXBHelper<T> getHandler(String uri, String method){		
		IIntegrationService intSvc = getService(IIntegrationService.class);
		// Unchecked cast: a handler for some other type is not caught here, only later where it is
		// used as an IJAXBHelper of T.
		IJAXBHelper<T> helper = (IJAXBHelper<T>) intSvc.getHandler(uri,
				method);
		return helper;
	}
	
	
	protected void enhanceJaxbObject(IIntegrationServiceURI uri,
			T resource, IItemHandle item, String resourceType) {
		try {
			IIntegrationService intSvc = getService(IIntegrationService.class);
			// Only enhancers registered for GET on this resource type are applied, in list order,
			// and each gets null as its last argument.
			List<IURIEnhancer> enhancers = URIEnhancerRegistryReader.getInstance().getURIEnhancers(resourceType, "GET");
			for (IURIEnhancer<T> enhancer : enhancers) {
				enhancer.enhance(uri, resource, item, null);
			}
		} catch (Exception e1) {
			// Any failure from the lookup or from an enhancer is logged and swallowed, so the
			// resource may be left partly enhanced and the caller is not told.
			getLog().error("Cannot enhance request for " + resourceType, e1);
		}
	}
	
	protected Node marshalArtifact(T jaxbObject, Document doc) throws Exception {
		try {						
			// The element is created by doc but not appended to it, so the caller must attach the
			// returned node where it belongs.
			Node node = doc.createElement("artifactXML");
			DOMResult marshalResult = new DOMResult(node);
			// The JAXB context is keyed by the package that holds ObjectFactory, so jaxbObject
			// must be a class bound in that package.
			String packageBinding = ObjectFactory.class.getPackage().getName();
			this.getJAXBContextService().marshalResult(packageBinding, jaxbObject, marshalResult, null);
			return node;
		} catch (JAXBException e) {
			getLog().error("Problem parsing xml to jaxb object, check that the artifact xml meshes with the respective JAXB Implementation: ", e);
			throw e;
		}
	}
	
	private IJAXBContextService getJAXBContextService(){ 
		return getService(IJAXBContextService.class);
	}
	
	/** Objective-related utilities **/
	
	protected IJAXBHelper<Objective> getObjectiveHandler(String uri, String method){		
		IIntegrationService intSvc = getService(IIntegrationService.class);
		IJAXBHelper<Objective> helper = (IJAXBHelper<Objective>) intSvc.getHandler(uri,
				method);
		return helper;
	}
	
	protected Node marshalObjective(Objective jaxbObject, Document doc) throws Exception {
		try {						
			Node node = doc.createElement("artifactXML");
			DOMResult marshalResult = new DOMResult(node);
			String packageBinding = ObjectFactory.class.getPackage().getName();
			this.getJAXBContextService().marshalResult(packageBinding, jaxbObject, marshalResult, null);
			return node;
		} catch (JAXBException e) {
			getLog().error("Problem parsing xml to jaxb object, check that the artifact xml meshes with the respective JAXB Implementation: ", e);
			throw e;
		}
	}
}
