/*
 * Builds a Jena model with seven namespace prefixes and exposes title and description properties
 * from it. RRMCollection and RRMRequirements extend this class and create their terms from the
 * inherited m_model; Java initialises this class before either subclass, so the model exists when
 * they use it. It is a separate model from the one held by RRCConstants.
 */
package com.ibm.rqm.requirement.service.rmproxy.util;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;
import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.shared.PrefixMapping;
import com.hp.hpl.jena.vocabulary.DCTerms;

/**
 * Class that represents an OSLC RM representation.
 */
public class RRMModel {

    // Setup rrm/rrs model
    protected static Model m_model = initialiseRRMModel();

    // Common properties
    // - defined here to cover both requirements and collections
    public static final Property title = m_model.createProperty(DCTerms.getURI(), "title");
    /**
     * Both properties use Jena's DCTerms namespace, not XmlNamespaces.DcTerms.
     */
    public static final Property description = m_model.createProperty(DCTerms.getURI(), "description");

    /**
     * Initialise requirements model
     */
    public static Model initialiseRRMModel() {
        Model rrmModel = ModelFactory.createDefaultModel();

        // Registers OSLC_RM_20 here, then OSLC_Core, CALM, DcTerms, Rdf, Foaf and Acme, each under
        // its XmlNamespaces prefix.
        PrefixMapping OSLCRM20PrefixMapping = rrmModel.setNsPrefix(
            XmlNamespaces.OSLC_RM_20.getPrefix(), XmlNamespaces.OSLC_RM_20.getURL());

        PrefixMapping OSLCCorePrefixMapping = rrmModel.setNsPrefix(
            XmlNamespaces.OSLC_Core.getPrefix(), XmlNamespaces.OSLC_Core.getURL());

        PrefixMapping CALMPrefixMapping = rrmModel.setNsPrefix(XmlNamespaces.CALM.getPrefix(),
            XmlNamespaces.CALM.getURL());

        PrefixMapping DCTermsPrefixMapping = rrmModel.setNsPrefix(XmlNamespaces.DcTerms.getPrefix(),
            DCTerms.getURI());

        PrefixMapping RDFPrefixMapping = rrmModel.setNsPrefix(XmlNamespaces.Rdf.getPrefix(),
            XmlNamespaces.Rdf.getURL());

        PrefixMapping FOAFPrefixMapping = rrmModel.setNsPrefix(XmlNamespaces.Foaf.getPrefix(),
            XmlNamespaces.Foaf.getURL());

        PrefixMapping ACMENsPrefix = rrmModel.setNsPrefix(XmlNamespaces.Acme.getPrefix(),
            XmlNamespaces.Acme.getURL());

        // Each variable is the model itself, since setNsPrefix returns it, so these calls leave
        // the prefixes as already set.
        rrmModel.setNsPrefixes(RDFPrefixMapping);
        rrmModel.setNsPrefixes(DCTermsPrefixMapping);
        rrmModel.setNsPrefixes(OSLCRM20PrefixMapping);
        rrmModel.setNsPrefixes(OSLCCorePrefixMapping);
        rrmModel.setNsPrefixes(CALMPrefixMapping);
        rrmModel.setNsPrefixes(FOAFPrefixMapping);
        rrmModel.setNsPrefixes(ACMENsPrefix);

        return (rrmModel);
    }
}
