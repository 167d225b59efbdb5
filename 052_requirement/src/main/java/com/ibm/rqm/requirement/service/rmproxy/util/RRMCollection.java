/*
 * Creates, in the model inherited from RRMModel, the artifact property and the
 * RequirementCollection type in the OSLC_RM_20 namespace.
 */
package com.ibm.rqm.requirement.service.rmproxy.util;

import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.Resource;

/**
 * Namespaces, Types and Properties used on Requirement Collections in RRM
 */
public class RRMCollection extends RRMModel {

    public static final String NS = XmlNamespaces.OSLC_RM_20.getURL();

    public static String getURI() {
        return NS;
    }
    public static final Property artifact = m_model.createProperty(getURI(), "artifact");

    /**
     * The URI is NS joined with RequirementCollection, matching RM_OSLC_COLLECTION_PROPERTY
     * appended to RM_OSLC_NAMESPACE in RRCConstants.
     */
    public static final Resource requirementCollectionType = m_model.createResource(getURI()
        + "RequirementCollection");
}
