/*
 * Talks to the RM tag service over REST. It reads a project's tags into a title-to-URL map,
 * creates a public tag, and attaches resources to a tag either one at a time or in one batch. Each
 * write builds a small Jena model, and postRMPrivateRequest serializes it with RmProxyUtils and
 * posts it with a fresh RRCRestClient. Any status other than 200 or 201 becomes a
 * TeamRepositoryException. No state is kept between calls; a tag URL from createTag or
 * getAllPublicTags is what tagAResource and completTag target.
 */
package com.ibm.rqm.requirement.service.rmproxy.tags;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;
import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.ResIterator;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.shared.PrefixMapping;
import com.ibm.rqm.requirement.service.rmproxy.RmProxyUtils;
import com.ibm.rqm.requirement.service.rmproxy.util.HttpContentTypes;
import com.ibm.rqm.requirement.service.rmproxy.util.RMRepository;
import com.ibm.rqm.requirement.service.rmproxy.util.RRCConstants;
import com.ibm.rqm.requirement.service.rmproxy.util.RRCRestClient;
import com.ibm.rqm.requirement.service.rmproxy.util.RRMModel;
import com.ibm.rqm.requirement.service.rmproxy.util.RestResponse;
import com.ibm.rqm.requirement.service.rmproxy.util.XmlNamespaces;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.commons.httpclient.HttpStatus;

public class TagServiceClient {
	/**
	 * Get all Tags from RM specified by tags url
	 * 
	 * @return map from tag title to tag URL
	 * @throws TeamRepositoryException
	 */
	public static Map<String, String> getAllPublicTags(String tagsUrl, String rmProjectAreaUrl, RMRepository repository)
			throws TeamRepositoryException {
		// Keyed by title, so when two tags share a title only the one listed last is kept.
		final Map<String, String> tagsURLMap = new HashMap<String, String>();
		int responseCode;
		Map<String, String> getRequestHeaderAttributes = new HashMap<String, String>();
		getRequestHeaderAttributes.put("Accept", "application/rdf+xml"); //$NON-NLS-1$ //$NON-NLS-2$
		getRequestHeaderAttributes.put("DoorsRP-Request-Type", "private"); //$NON-NLS-1$ //$NON-NLS-2$

		Model model = RRMModel.initialiseRRMModel();
		RRCRestClient readClient = new RRCRestClient();
		RestResponse restResponse;
		// The project area URL is appended directly as the value of the resourceContext query
		// parameter.
		String requirementUrl = tagsUrl.concat("?resourceContext=").concat(rmProjectAreaUrl); //$NON-NLS-1$
		try {
			restResponse = readClient.performGet(repository, requirementUrl, getRequestHeaderAttributes);
			responseCode = restResponse.getResponseCode();
			// Any status other than 200 fails the call; an IOException from the request is
			// rethrown with its cause.
			if (responseCode != HttpStatus.SC_OK) {
				throw new TeamRepositoryException("Unable to get all tags from RM."); //$NON-NLS-1$
			}

		} catch (final IOException e) {
			throw new TeamRepositoryException("Unable to get Tags from RM", e); //$NON-NLS-1$
		}
		// The request URL serves as the base for any relative URIs in the response.
		model.read(restResponse.getStream(), requirementUrl);
		Property titleP = model.getProperty(RRCConstants.DC_TERMS_TITLE);
		ResIterator resIt = model.listSubjects();
		String title = null;
		String uri = null;
		// Only a subject with a title is taken as a tag; others are skipped.
		while (resIt.hasNext()) {
			Resource resource = resIt.nextResource();
			if (resource.getProperty(titleP) == null) {
				continue;
			}
			title = resource.getProperty(titleP).getString();
			// A subject with no URI, such as a blank node, is stored with a null value under its
			// title.
			uri = resource.getURI();
			tagsURLMap.put(title,uri);
		}
		return tagsURLMap;
	}
	/**
	 * Create a tag in RM
	 * @return the URL of the created tag
	 * @throws TeamRepositoryException
	 */
	public static String createTag(String tag, RMRepository repository) throws TeamRepositoryException {
		Model model = ModelFactory.createDefaultModel();
		PrefixMapping RDFPrefixMapping = model.setNsPrefix(XmlNamespaces.Rdf.getPrefix(),
				XmlNamespaces.Rdf.getURL());
		model.setNsPrefixes(RDFPrefixMapping);
		// The tag text itself becomes the resource URI, typed as a tag. What is returned is the
		// server's Location header, not this URI.
		Resource attrResource = model.createResource(tag, RRCConstants.tagResourceDef);
		addPropertyToResource(attrResource, RRCConstants.DC_TERMS_TITLE, tag);
		addPropertyToResource(attrResource, RRCConstants.DC_TERMS_DESCRIPTION, "Tag migrated from RQM"); //$NON-NLS-1$
		// The scope property name is the navigation namespace URL followed by "scope", and its
		// value is "public".
		addPropertyToResource(attrResource, XmlNamespaces.RRMNavigation.getURL() + ServiceParameters.PARAMETER_SCOPE, ServiceParameters.VALUE_PUBLIC_SCOPE);
		return postRMPrivateRequest(model, repository.getTagsUrl(), repository);
	}
	private static void addPropertyToResource(Resource reqResource, String propertyUrl, String value) {
		// Null or empty values are skipped, so an empty tag string produces a tag with no title.
		if (value != null && value.length() > 0) {
			Property newProperty = reqResource.getModel().createProperty(propertyUrl);
			reqResource.addProperty(newProperty, value);
		}
	}

	/**
	 * Post a request to RM
	 * @return the location returned by RM
	 * @throws TeamRepositoryException
	 */
	private static String postRMPrivateRequest(Model model, String serviceUrl, RMRepository repository)
			throws TeamRepositoryException {
		// The model is written as RDF/XML against an empty base and sent as UTF-8 bytes.
		String contentString = RmProxyUtils.serializeModelToString(RmProxyUtils.getWriter(model), model, ""); //$NON-NLS-1$
		try {
			InputStream content = new ByteArrayInputStream(contentString.getBytes("UTF-8")); //$NON-NLS-1$
			RRCRestClient client = new RRCRestClient();
			String contentType = HttpContentTypes.RdfXml.getMimeType();
			Map<String, String> requestHeaderAttributes = new HashMap<String, String>();
			// Headers name the owning project area from the repository and mark the request
			// private, the same marker that getAllPublicTags sends.
			requestHeaderAttributes.put("net.galbenia.jfs.owning-context", repository.getRmProjectAreaUrl()); //$NON-NLS-1$
			requestHeaderAttributes.put("Content-Type", "application/rdf+xml"); //$NON-NLS-1$ //$NON-NLS-2$
			requestHeaderAttributes.put("OSLC-Core-Version", "2.0"); //$NON-NLS-1$ //$NON-NLS-2$
			requestHeaderAttributes.put("DoorsRP-Request-Type", "private"); //$NON-NLS-1$ //$NON-NLS-2$

			RestResponse restResponse = client.performPost(repository, serviceUrl, content, contentType,
					requestHeaderAttributes);
			int responseCode = restResponse.getResponseCode();
			// Both 201 and 200 count as success. The response's Location header is returned as a
			// string.
			if (responseCode != HttpStatus.SC_CREATED && responseCode != HttpStatus.SC_OK) {
				throw new TeamRepositoryException("Unable to create RQM requirement attribute in RM."); //$NON-NLS-1$
			}
			String defUrl = restResponse.getLocation().toString();
			return defUrl;
		} catch (final IOException e) {
			throw new TeamRepositoryException("Failed to post type request to RRC"); //$NON-NLS-1$
		}
	}
	/**
	 * Tag a RM resources with specified tag
	 * @throws TeamRepositoryException
	 */
	public static void tagAResource(String tagUrl, String resourceUrl, RMRepository repository)
			throws TeamRepositoryException {
		Model model = ModelFactory.createDefaultModel();

		PrefixMapping RDFPrefixMapping = model.setNsPrefix(XmlNamespaces.Rdf.getPrefix(),
				XmlNamespaces.Rdf.getURL());
		PrefixMapping NSPrefixMapping = model.setNsPrefix(XmlNamespaces.RRMNavigation.getPrefix(),
				XmlNamespaces.RRMNavigation.getURL());
		model.setNsPrefixes(RDFPrefixMapping);
		model.setNsPrefixes(NSPrefixMapping);
		// A blank node typed as a tagged-resources set carries one taggedResource property that
		// points at the resource.
		Resource attrResource = model.createResource(RRCConstants.taggedResourcesDef);
		Property taggedResourceProp = model.createProperty(RRCConstants.TAGGED_RESOURCE_PROPERTY);
		attrResource.addProperty(taggedResourceProp, model.createResource(resourceUrl));
		// The flag is appended with no value, so tag URL T becomes T?taggedResources.
		tagUrl = tagUrl + '?' + ServiceParameters.TAGGED_RESOURCES;
		postRMPrivateRequest(model, tagUrl, repository);
	}

	public static void completTag(PerTagResources taggedResources, RMRepository repository) throws TeamRepositoryException {
		final TaggedResources taggedResourcesPojo = taggedResources.getResources(); 
		// An empty collection sends no request at all.
		if (taggedResourcesPojo.getTaggedResource().size() == 0)
		{
			return;
		}
		final String completeTagUrl = taggedResources.getTagUrl() + '?' + ServiceParameters.TAGGED_RESOURCES;
		Model model = ModelFactory.createDefaultModel();
		PrefixMapping RDFPrefixMapping = model.setNsPrefix(XmlNamespaces.Rdf.getPrefix(),
				XmlNamespaces.Rdf.getURL());
		PrefixMapping NSPrefixMapping = model.setNsPrefix(XmlNamespaces.RRMNavigation.getPrefix(),
				XmlNamespaces.RRMNavigation.getURL());
		model.setNsPrefixes(RDFPrefixMapping);
		model.setNsPrefixes(NSPrefixMapping);
		Resource attrResource = model.createResource(RRCConstants.taggedResourcesDef);
		Property taggedResourceProp = model.createProperty(RRCConstants.TAGGED_RESOURCE_PROPERTY);
		final List<TaggedResource> resources = taggedResources.getResources().getTaggedResource();
		// Each collected URL becomes another value of the same property on one node. Three
		// resources for tag T therefore go out in a single POST to T?taggedResources, and the
		// returned location is ignored.
		for ( final TaggedResource resource : resources )
		{
			attrResource.addProperty(taggedResourceProp, model.createResource(resource.getResource()));
		}
		postRMPrivateRequest(model, completeTagUrl, repository);
	}
}
