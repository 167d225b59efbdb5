package com.ibm.rqm.integration.service.fop;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IJAXBHelper;
import com.ibm.rqm.integration.common.IURIEnhancer;
import com.ibm.rqm.integration.service.internal.URIEnhancerRegistryReader;
import com.ibm.rqm.integration.service.internal.URIHandlerRegistryReader;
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

/**
 * Base class of an IFOPUtility providing utility methods for looking up JAXB handlers,
 * enhancing JAXB objects and marshalling them into DOM nodes.
 *
 * @param <T> the JAXB type handled by the utility
 */
public class AbstractFOPUtility<T> extends AbstractService implements IFOPUtility {

	/**
	 * Looks up the registered URI handler for the given resource type and method.
	 * 
	 * @param resourceType  the resource type the handler is registered for
	 * @param contextPath  the method the handler is registered for
	 * @return the IJAXBHandler used to marshall and unmarshall T
	 */
	protected IJAXBHelper<T> getHandler(String resourceType, String contextPath) {
		// The cast is unchecked; a handler registered for another JAXB type only fails later, when
		// it is used as T.
		IJAXBHelper<T> handler = (IJAXBHelper<T>)URIHandlerRegistryReader.getInstance().getURIHandler(resourceType, contextPath);
		return handler;
	}

	/**
	 * Applies all GET URIEnhancers registered for the specific component type to the jaxb object
	 * @param iuri  input {@link IIntegrationServiceURI Service URI}
	 */
	protected void enhanceJaxbObject(IIntegrationServiceURI iuri, T jaxbObject, IItemHandle itemHandle, String resourceType) {
		try {
			// Only enhancers registered for the "GET" method are applied, in the order the
			// registry returns them.
			List<IURIEnhancer> list = URIEnhancerRegistryReader.getInstance().getURIEnhancers(resourceType, "GET");
			for (IURIEnhancer enhancer : list) {
				enhancer.enhance(iuri, jaxbObject, itemHandle, null);
			}
		} catch (Exception e) {
			getLog().error("Cannot enhance request for " + resourceType , e);
			return;
		}
	}

	/**
	 * Marshals the artifact xml into an Node object
	 * @param jaxbObject The jaxbObject represented in the xml
	 * @param doc The Document used to store the jaxbObject in the XML
	 * @return A Node object containing the current xml formated as a Node
	 * @throws Exception
	 */
	protected Node marshalArtifact(T jaxbObject, Document doc) throws Exception{
		try {
			// The result is an unattached "artifactXML" element owned by doc; the caller must
			// append it where it belongs.
			Node artifactXML = doc.createElement("artifactXML");
			DOMResult result = new DOMResult(artifactXML);
			// The context is built from the package of the generated ObjectFactory, so jaxbObject
			// must be a type from that package.
			String packageName = com.ibm.rqm.xml.bind.ObjectFactory.class.getPackage().getName();
			getJAXBContextService().marshalResult(packageName, jaxbObject, result, null);
			return artifactXML;
		} catch (JAXBException e) {
			// Only JAXBException is logged here; other exceptions propagate unlogged.
			getLog().error("Problem parsing xml to jaxb object, check that the artifact xml meshes with the respective JAXB Implementation: ", e);
			throw e;
		}
	}

	/**
	 * Returns the service handle for the IJAXContextService to be used to marshall and unmarshall
	 * jaxb objects
	 * @return The service handle for the default IJAXBContextService service
	 */
	private IJAXBContextService getJAXBContextService(){
		return getService(IJAXBContextService.class);
	}

	/**
	 * Looks up the registered URI handler for objectives for the given resource type and method.
	 * 
	 * @param resourceType  the resource type the handler is registered for
	 * @param contextPath  the method the handler is registered for
	 * @return the IJAXBHandler used to marshall and unmarshall Objective
	 */
	protected IJAXBHelper<Objective> getObjectiveHandler(String resourceType, String contextPath) {
		// Unchecked cast, as in getHandler; the registered handler must really handle Objective.
		IJAXBHelper<Objective> handler = (IJAXBHelper<Objective>)URIHandlerRegistryReader.getInstance().getURIHandler(resourceType, contextPath);
		return handler;
	}

	/**
	 * Marshals the objective xml into an Node object
	 * @param jaxbObject The jaxbObject represented in the xml
	 * @param doc The Document used to store the jaxbObject in the XML
	 * @return A Node object containing the current xml formated as a Node
	 * @throws Exception
	 */
	protected Node marshalObjective(Objective jaxbObject, Document doc) throws Exception {
		try {
			// Same wrapping as marshalArtifact, fixed to Objective so callers need no
			// AbstractFOPUtility of that type.
			Node artifactXML = doc.createElement("artifactXML");
			DOMResult result = new DOMResult(artifactXML);
			String packageName = com.ibm.rqm.xml.bind.ObjectFactory.class.getPackage().getName();
			getJAXBContextService().marshalResult(packageName, jaxbObject, result, null);
			return artifactXML;
		} catch (JAXBException e) {
			getLog().error("Problem parsing xml to jaxb object, check that the artifact xml meshes with the respective JAXB Implementation: ", e);
			throw e;
		}
	}
}
