package com.ibm.rqm.oslc.xml;

import com.ibm.rqm.oslc.xml.jazz_presentation.ObjectFactory;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

public class OslcJAXBContext {

	public static final String PROPERTY_NS_PREFIX_MAPPER = "com.sun.xml.bind.namespacePrefixMapper"; //$NON-NLS-1$
	public static final String PROPERTY_FORMAT_XML = "jaxb.formatted.output"; //$NON-NLS-1$
	public static final String PROPERTY_XML_DECLARATION = "com.sun.xml.bind.xmlDeclaration"; //$NON-NLS-1$

	
	/**
	 * Colon-separated package list for JAXB.newInstance. Every package holding bound classes must
	 * be listed here, or they cannot be marshalled.
	 */
	public static final String OSLC_CONTEXT_PATH_v2_0 = 
			com.ibm.rqm.oslc.xml.dc.ObjectFactory.class.getPackage().getName() + ":"
					+ com.ibm.rqm.oslc.xml.dcterms.ObjectFactory.class.getPackage().getName() + ":"
					+ com.ibm.rqm.oslc.xml.rdf.ObjectFactory.class.getPackage().getName() + ":"
					+ com.ibm.rqm.oslc.xml.oslc_disc.ObjectFactory.class.getPackage().getName() + ":"
					+ com.ibm.rqm.oslc.xml.oslc_qm.ObjectFactory.class.getPackage().getName() + ":"
					+ com.ibm.rqm.oslc.xml.oslc.ObjectFactory.class.getPackage().getName() + ":"
					+ com.ibm.rqm.oslc.xml.oslc_qm.v1.ObjectFactory.class.getPackage().getName() + ":"
			        + com.ibm.rqm.oslc.xml.jazz_calm.ObjectFactory.class.getPackage().getName() + ":"
			        + ObjectFactory.class.getPackage().getName();
	
	// Lazy-initialized singleton instance of the JAXB context.
	private static JAXBContext jaxbContext;

	/**
	 * Private constructor.
	 * This class only wraps the static JAXBContext instance and is not meant to be instantiated.
	 */
	private OslcJAXBContext() {
	}
	
	/**
	 * @return instance of JAXBContext that should be use to build oslc marshaller and use to unmarshal the oslc xml
	 */
	public static JAXBContext getInstance() {
		// Unsynchronized fast path. createInstance rechecks under the lock. If context creation
		// fails, this returns null, and each later call tries again.
		if (jaxbContext == null)
			createInstance();
		return jaxbContext;
	}
	
	/**
	 * Create the singleton instance
	 */
	private static synchronized void createInstance(){
		if (jaxbContext == null){
			try {
				// The class loader of this class is passed so that the listed packages resolve in
				// its own loader.
				jaxbContext = JAXBContext.newInstance(OslcJAXBContext.OSLC_CONTEXT_PATH_v2_0, OslcJAXBContext.class.getClassLoader());
			} catch (JAXBException jaxbe){
				//TODO check if we do something here
			}
		}
	}
}
