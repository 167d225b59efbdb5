/*
 * Handles HTTP PUT requests whose body is Atom XML. The parsed root is either one resource element
 * or a feed whose entries each hold a resource document. Each resource is turned into attributes,
 * links and categories, which the subclass persists in saveResource. Next, the URI enhancers
 * registered for this prefix and PUT run, and the response gets a status plus an Atom entry body.
 * That entry is filled from getResponseAttributes and getResposeLinks when they return data, and
 * is empty otherwise. Stale-data failures become 409, and a feed reports 202, 400 or 206 depending
 * on how many entries were saved.
 */
package com.ibm.rqm.integration.service;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIEnhancer;
import com.ibm.rqm.integration.service.http.HttpServletResponseFacade;
import com.ibm.rqm.integration.service.internal.URIEnhancerRegistryReader;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import java.io.IOException;
import java.io.StringReader;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.abdera.i18n.iri.IRI;
import org.apache.abdera.model.Document;
import org.apache.abdera.model.Element;
import org.apache.abdera.model.Entry;
import org.apache.abdera.model.ExtensibleElement;
import org.apache.abdera.model.Feed;
import org.apache.abdera.model.Person;
import org.apache.abdera.xpath.XPath;

public abstract class AbstractPUTHandler extends AbstractAbderaElementHandler {
	private static final ITracer logger = RlmTracer
			.getTracer("com.ibm.rqm.integration.service");
	private static final Class<AbstractPUTHandler> CLAZZ = com.ibm.rqm.integration.service.AbstractPUTHandler.class;

	/**
	 * Must return an HTTP status: values below 300 count as accepted for feed entries. A
	 * StaleDataException, or a TeamRepositoryException whose direct cause is one, becomes 409.
	 */
	protected abstract int saveResource(IIntegrationServiceURI iuri,
			Map<String, String> attributes, List<IArtifactLink> links,
			List<IArtifactCategory> categories) throws TeamRepositoryException;

	public void handle(IIntegrationServiceURI parser,
			HttpServletRequest request, HttpServletResponse response)
			throws TeamRepositoryException {
		handlePutRequest(parser, request, response);
	}

	protected void handlePutRequest(IIntegrationServiceURI parser,
			HttpServletRequest request, HttpServletResponse response)
			throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "handlePutRequest");
		Document document = null;
		try {
			// Parse failure and a root element that is neither a feed nor the resource type both end
			// here with 400 and the stack trace as plain text; document is then null in both
			// cases.
			document = getAbderaParser().parse(request.getInputStream());
			String rootElementName = document.getRoot().getQName().getLocalPart();
			// The root must equal the resource type exactly (case-sensitive), while feed is
			// matched in any case.
			if (!rootElementName.equals(parser.getResourceType()) && !"feed".equalsIgnoreCase(rootElementName)) {
				StringBuffer sb = new StringBuffer();
				sb.append("Root element of XML document should be ");
				sb.append(parser.getResourceType());
				sb.append(" instead of ");
				sb.append(rootElementName);
				throw new RuntimeException(sb.toString());
			}
		} catch (Exception e) {
			logger.error(CLAZZ, "handlePutRequest", "Failed to parse document",
					e);
			document = null;
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			// getWriter can fail if the output stream was already used; that failure is swallowed
			// so the 400 status still stands.
			try {
				response.setContentType("text/plain");
				e.printStackTrace(response.getWriter());
			} catch (Exception ignored) {
			}
		}
		// Processing continues only when the document parsed and its root element is a feed or
		// matches the resource type.
		if (document != null) {
			Element element = document.getRoot();
			String atomType = element.getQName().getLocalPart();
			// Uses the same case-insensitive feed test as the validation above, so every root that
			// passed validation reaches one of the two branches.
			if ("feed".equalsIgnoreCase(atomType))
				handleFeedPutRequest((Feed) element, parser, request, response);
			else {
				handleResourcePutRequest(element, parser, request, response);
			}
		}
		logger.traceExit(CLAZZ, "handlePutRequest");
	}

	protected void handleFeedPutRequest(Feed feed, IIntegrationServiceURI parser,
			HttpServletRequest request, HttpServletResponse response)
			throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "handleFeedPutRequest");
		List<Entry> entries = feed.getEntries();
		int entriesAccepted = 0;
		for (Entry entry : entries)
			try {
				// A new facade around the response is made for each entry and passed to the
				// resource handler in place of the response itself.
				HttpServletResponse responseFacade = new HttpServletResponseFacade(
						response);
				// The entry content is parsed as its own XML document. Null content makes the
				// StringReader constructor throw, which the outer catch logs, and that entry is
				// not counted.
				String content = entry.getContent();
				StringReader reader = new StringReader(content);
				try {
					Document document = getAbderaParser().parse(reader);
					// The feed's URI is passed, so without an id in it the resource path must come
					// from dc:identifier inside the entry content.
					int status = handleResourcePutRequest(document.getRoot(), parser,
							request, responseFacade);
					// Only statuses below 300 count; for example, a 409 from a stale entry leaves
					// the entry unaccepted.
					if (status < 300) {
						entriesAccepted++;
					}

				} catch (Exception e) {
					// The stack trace goes to the real response, not the facade, so traces from
					// several failed entries pile up in one body.
					logger.error(CLAZZ, "handleFeedPutRequest",
							"Failed to parse feed entry", e);

					try {
						response.setContentType("text/plain");
						e.printStackTrace(response.getWriter());
					} catch (Exception localException) {
					}

				}

			} catch (Exception e) {
				logger.error(CLAZZ, "handleFeedPutRequest",
						"cannot create entry " + entry.getTitle() + " from feed",
						e);
			}
		// An empty feed gives 0 == 0 and so 202. If none of three entries succeed the result is
		// 400, and if two of three succeed it is 206.
		if (entriesAccepted == entries.size())
			response.setStatus(HttpServletResponse.SC_ACCEPTED);
		else if ((entriesAccepted == 0) && (entries.size() > 0))
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
		else {
			response.setStatus(HttpServletResponse.SC_PARTIAL_CONTENT);
		}
		logger.traceExit(CLAZZ, "handleFeedPutRequest");
	}

	protected int handleResourcePutRequest(Element element,
			IIntegrationServiceURI iuri, HttpServletRequest request,
			HttpServletResponse response) throws TeamRepositoryException {
		logger.traceEntry(CLAZZ, "handleResourcePutRequest");
		int status;
		Map<String, String> attributes = getAttributes(element);
		String stateId = request.getHeader("If-Match");
		// The If-Match value becomes stateId only if it parses as a UUID. Otherwise it is traced
		// and the save runs without a state id.
		if (stateId != null) {
			try {
				UUID.valueOf(stateId);
				attributes.put("stateId", stateId);
			} catch (IllegalArgumentException e) {
				logger.trace(CLAZZ, "handleResourcePutRequest",
						"invalid state id provided in If-Match header: "
								+ stateId, e);
			}
		}

		List<IArtifactLink> links = getLinks(element);
		List<IArtifactCategory> categories = getCategories(element);

		String id = null;
		// Without an id in the request URI, dc:identifier supplies the resource URI, is made
		// absolute if relative, and is resolved within iuri's project into a new iuri.
		if (!iuri.hasId()) {
			XPath xpath = getAbderaXPath();
			// The default namespace map gets the dc prefix so that the dc:identifier expression
			// resolves.
			Map<String, String> ns = xpath.getDefaultNamespaces();
			ns.put("dc", "http://purl.org/dc/elements/1.1/");
			Element identifier = (Element) xpath.selectSingleNode(
					"dc:identifier", element, ns);
			// A missing or blank identifier calls handleMissingExternalId, which throws here by
			// default. In a feed that exception is caught per entry; for a single resource it
			// leaves this method.
			if ((identifier == null) || (identifier.getText() == null)
					|| (identifier.getText().trim().length() == 0))
				handleMissingExternalId();
			else {
				IRI iri = new IRI(identifier.getText().trim());
				try {
					// Any failure while converting or resolving the IRI is only logged. id then
					// stays null and saveResource still runs with the unchanged iuri and no id
					// attribute.
					if (!iri.isAbsolute()) {
						iri = relativeIRI2AbsoluteIRI(iri);
					}
					URL url = iri.toURL();
					String path = extractTargetURI(url);
					iuri = iuri.resolveHref(path);
					id = iuri.getId();
					attributes.put("id", id);
				} catch (Exception e) {
					logger.error(CLAZZ, "handleResourcePutRequest",
							"cannot create entry " + element.getText()
									+ " from feed", e);
				}
			}
		} else {
			// The id from the URI overwrites any id attribute read from the element.
			id = iuri.getId();
			attributes.put("id", id);
		}

		try {
			// Enhancers run only after a save that did not throw. If one of them fails, the status
			// becomes 500 even though the save has already happened.
			status = saveResource(iuri, attributes, links, categories);
			try {
				List<IURIEnhancer> enhancers = URIEnhancerRegistryReader
						.getInstance()
						.getURIEnhancers(getURIPrefix(), "PUT");
				for (IURIEnhancer enhancer : enhancers)
					enhancer.enhance(iuri, attributes, null);
			} catch (Exception e) {
				logger.error(CLAZZ, "handleResourcePutRequest",
						"cannot enhance request for " + getURIPrefix(), e);
				status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
			}
		} catch (TeamRepositoryException tre) {
			// A stale-data error, either thrown directly or as the direct cause, becomes 409. Any
			// other repository error is rethrown, so no status or body is written here.
			if ((tre instanceof StaleDataException)) {
				logger.trace(CLAZZ, "handleResourcePutRequest",
						tre.getLocalizedMessage(), tre);
				status = HttpServletResponse.SC_CONFLICT;
			} else if ((tre.getCause() != null)
					&& ((tre.getCause() instanceof StaleDataException))) {
				logger.trace(CLAZZ, "handleResourcePutRequest",
						tre.getLocalizedMessage(), tre);
				status = HttpServletResponse.SC_CONFLICT;
			} else {
				throw tre;
			}
		}

		// The status is set before the body is written by updateResponse.
		response.setStatus(status);
		updateResponse(request, response, attributes, links);
		logger.traceExit(CLAZZ, "handleResourcePutRequest");
		return status;
	}

	/**
	 * Returning null, as here, leads updateResponse to write an empty entry; subclasses override
	 * this to return data.
	 */
	protected Map<String, String> getResponseAttributes(
			Map<String, String> attributes, List<IArtifactLink> links)
			throws TeamRepositoryException {
		return null;
	}

	protected List<IArtifactLink> getResposeLinks(Map<String, String> attributes,
			List<IArtifactLink> links) throws TeamRepositoryException {
		return null;
	}

	private final void updateResponse(HttpServletRequest request,
			HttpServletResponse response, Map<String, String> attributes,
			List<IArtifactLink> links) throws TeamRepositoryException {
		logger.traceExit(CLAZZ, "updateResponse");
		StringBuffer requestURL = request.getRequestURL();
		// serviceURL is the request URL up to the prefix segment. For a path /svc/testcase/42 with
		// prefix testcase it ends at /svc. The bare /prefix form is tried when no /prefix/ segment
		// exists.
		int loc = requestURL.indexOf("/" + getURIPrefix() + "/");
		if (loc < 0)
			loc = requestURL.indexOf("/" + getURIPrefix());
		String serviceURL = requestURL.substring(0, loc);
		Map<String, String> returnAttributes = getResponseAttributes(attributes,
				links);
		List<IArtifactLink> returnLinks = getResposeLinks(attributes, links);
		Entry resEntry;
		// A populated entry is built only when there are attributes or links to return.
		if (((returnAttributes != null) && (returnAttributes.size() > 0))
				|| ((returnLinks != null) && (returnLinks.size() > 0)))
			resEntry = createEntryResult(returnAttributes, returnLinks,
					serviceURL);
		else {
			resEntry = getAbderaEntry();
		}
		Document<Entry> entryDoc = resEntry.getDocument();

		response.setContentType("application/atom+xml");
		try {
			// An IOException sets 400 and is rethrown wrapped. An IllegalStateException, which the
			// servlet API raises when getWriter was already used, is only logged.
			entryDoc.writeTo(response.getOutputStream());
		} catch (IOException e) {
			logger.error(CLAZZ, "updateResponse",
					"Cannot write ATOM document to HTTP response stream", e);
			response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
			logger.traceExit(CLAZZ, "updateResponse");

			throw new TeamRepositoryException(e);
		} catch (IllegalStateException e) {
			logger.error(CLAZZ, "updateResponse",
					"Cannot write ATOM document to HTTP response stream", e);
		}
		logger.traceExit(CLAZZ, "updateResponse");
	}

	private Entry createEntryResult(Map<String, String> attributes,
			List<IArtifactLink> returnContent, String serviceUrl) {
		Entry entry = getAbderaEntry();
		addAttributes(attributes, entry);
		addLinks(returnContent, serviceUrl, entry);
		return entry;
	}

	private void addLinks(List<IArtifactLink> returnContent,
			String serviceUrl, Entry entry) {
		if (returnContent == null)
			return;
		for (IArtifactLink link : returnContent) {
			String relation = link.getRelation();
			String targetURI = link.getLinkTargetURI();
			// Each href is the service URL, a slash and the link's target URI, so a target of
			// testcase/7 becomes serviceURL/testcase/7.
			StringBuffer targetIri = new StringBuffer(serviceUrl);
			targetIri.append("/");
			targetIri.append(targetURI);
			entry.addLink(targetIri.toString(), relation);
		}
	}

	private void addAttributes(Map<String, String> attributes, Entry entry) {
		if (attributes == null)
			return;

		// Keys handled specially are removed from the map passed in, so the loop below does not
		// emit them again. This changes the map the subclass returned.
		String content = attributes.remove("extensions");
		if (content != null) {
			entry.setContent(content);
		}
		if (attributes.containsKey("state")) {
			ExtensibleElement state = (ExtensibleElement) entry.addExtension(
					getXMLNamespace(), "state", "rqm");
			state.setText(attributes.remove("state"));
		}
		if (attributes.containsKey("authorid")) {
			String author = attributes.remove("authorid");
			if (author != null) {
				// The author is added with no name, email or URI; only an rqm:userid extension
				// identifies it.
				Person person = entry.addAuthor(null, null, null);
				ExtensibleElement e = (ExtensibleElement) person.addExtension(
						getXMLNamespace(), "userid", "rqm");
				e.setText(author);
			}
		}

		String owner = attributes.remove("ownerid");
		if (owner != null) {
			ExtensibleElement ownerElement = (ExtensibleElement) entry
					.addExtension(getXMLNamespace(), "owner", "rqm");
			ExtensibleElement e = (ExtensibleElement) ownerElement
					.addExtension(getXMLNamespace(), "userid", "rqm");
			e.setText(owner);
		}

		// Every remaining key with a non-null value becomes an rqm element of the same name.
		for (String key : attributes.keySet()) {
			String value = attributes.get(key);
			if (value != null) {
				ExtensibleElement element = (ExtensibleElement) entry
						.addExtension(getXMLNamespace(), key, "rqm");
				element.setText(value);
			}
		}
	}

	@Override
	public IItemHandle getItem(IIntegrationServiceURI iuri)
			throws TeamRepositoryException {
		// PUT handlers cannot look up an item this way; this method always throws.
		throw new TeamRepositoryException("method not supported");
	}

	protected void handleMissingExternalId() {
		// This default rejects entries that have neither a URI id nor a dc:identifier. A subclass
		// that overrides it without throwing lets saveResource run with a null id.
		throw new NullPointerException(
				"Entries must either be put with a URI, or be put with an id.");
	}
}
