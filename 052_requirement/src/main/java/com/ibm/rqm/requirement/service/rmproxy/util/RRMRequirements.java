/*
 * Creates, in the model inherited from RRMModel, Resources for the OSLC_RM_20 namespace itself and
 * for its Requirement and Artifact types.
 */
package com.ibm.rqm.requirement.service.rmproxy.util;

import com.hp.hpl.jena.rdf.model.Resource;

/**
 * Namespaces, Types and Properties used on Requirements in RRM
 */
public class RRMRequirements extends RRMModel {

    public static final String NS = XmlNamespaces.OSLC_RM_20.getURL();

    /**
     * The namespace URI itself as a Resource, with no local name appended.
     */
    public static final Resource NAMESPACE = m_model.createResource(NS);

    public static String getURI() {
        return NS;
    }

    public static final Resource requirementType = m_model.createResource(getURI() + "Requirement");


    public static final Resource artifactType = m_model.createResource(getURI() + "Artifact");
}
