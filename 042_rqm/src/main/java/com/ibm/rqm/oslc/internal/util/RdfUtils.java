package com.ibm.rqm.oslc.internal.util;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;
import com.hp.hpl.jena.rdf.model.RDFNode;
import com.hp.hpl.jena.rdf.model.RDFWriter;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.Statement;
import com.hp.hpl.jena.rdf.model.StmtIterator;
import com.ibm.rqm.oslc.service.OslcNamespacePrefixMapper;

import java.io.Writer;
import java.util.HashSet;
import java.util.Set;

/**
 * RDF helpers of the OSLC provider: models with the provider's namespace prefixes, serialization
 * and copying of resources between models.
 */
public final class RdfUtils {

	private RdfUtils() {
	}

	/**
	 * A new empty model with the provider's namespace prefixes.
	 */
	public static Model getDefaultModel() {
		Model model = ModelFactory.createDefaultModel();
		setDefaultNSValues(model);
		return model;
	}

	/**
	 * Sets the provider's namespace prefixes (rdf, dcterms, oslc, oslc_qm, …) on the model.
	 */
	public static void setDefaultNSValues(Model model) {
		OslcNamespacePrefixMapper mapper = new OslcNamespacePrefixMapper();
		for (String namespaceUri : OslcNamespacePrefixMapper.PROVIDER_NAMESPACE_URIS) {
			// If two namespaces get the same preferred prefix, the later one replaces the earlier.
			model.setNsPrefix(mapper.getPreferredPrefix(namespaceUri, null, true), namespaceUri);
		}
	}

	/**
	 * Writes the model as RDF/XML.
	 */
	public static void write(Writer writer, Model model) {
		write(writer, model, null);
	}

	/**
	 * Writes the model in the language (null: RDF/XML).
	 */
	public static void write(Writer writer, Model model, String language) {
		write(writer, model, language, true, 0);
	}

	/**
	 * Writes the model in the language (null: RDF/XML), with or without the XML declaration, each
	 * line indented by the given number of blanks (RDF/XML forms).
	 */
	public static void write(Writer writer, Model model, String language, boolean xmlDeclaration, int indent) {
		RDFWriter rdfWriter = model.getWriter(language);
		// These properties apply only to the RDF/XML writers, including forms such as
		// "RDF/XML-ABBREV".
		if (language == null || language.startsWith("RDF/XML")) { //$NON-NLS-1$
			rdfWriter.setProperty("showXmlDeclaration", String.valueOf(xmlDeclaration)); //$NON-NLS-1$
			// The indent is at least 1, so 0 or a negative value gives 1.
			rdfWriter.setProperty("tab", String.valueOf(Math.max(indent, 1))); //$NON-NLS-1$
		}
		// With a null base, URIs are written in full rather than relative.
		rdfWriter.write(model, writer, null);
	}

	/**
	 * Copies the resource's statements (and those of the blank nodes it reaches) into the target
	 * model; returns the resource as seen in the target.
	 */
	public static Resource copy(Model target, Resource resource) {
		// The done set stops cycles among blank nodes. Named objects are not followed; only the
		// statement linking to them is copied.
		copy(target, resource, new HashSet<Resource>());
		// Copied after the statements. A target prefix with the same name is overwritten.
		target.setNsPrefixes(resource.getModel().getNsPrefixMap());
		// The same URI, or the same blank node id, names the resource in the target.
		return resource.inModel(target).asResource();
	}

	private static void copy(Model target, Resource resource, Set<Resource> done) {
		// add returns false for a node already visited, which ends the recursion there.
		if (!done.add(resource)) {
			return;
		}
		StmtIterator it = resource.listProperties();
		try {
			while (it.hasNext()) {
				Statement statement = it.nextStatement();
				target.add(statement);
				RDFNode object = statement.getObject();
				if (object.isAnon()) {
					copy(target, object.asResource(), done);
				}
			}
		} finally {
			it.close();
		}
	}
}
