/*
 * Builds an Atom feed for a query page by marshalling each item with JAXB. A total count comes
 * first, then paging links when the results span more than one page, then one entry per item. Each
 * resource is marshalled twice with one shared marshaller: first into a content handler that
 * extracts title, description and update time for the Atom fields, then straight into the entry's
 * content element. Items that fail to read or marshal are logged and skipped.
 */
package com.ibm.rqm.oslc.collection;

import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.oslc.IOslcConstants;
import com.ibm.rqm.oslc.common.IOslcLifecycleManager;
import com.ibm.rqm.oslc.common.IOslcQueryPage;
import com.ibm.rqm.oslc.common.IOslcService;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.common.IOslcV1Collection;
import com.ibm.rqm.oslc.internal.util.UriUtils;
import com.ibm.rqm.oslc.service.OslcNamespacePrefixMapper;
import com.ibm.rqm.oslc.xml.OslcJAXBContext;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * This collection class combines element-based XML marshalled
 * resources into an Atom format. It uses JAXB to create the
 * marshalled resources to be inserted into the feed's
 * entries.
 *
 */

public class AtomV1Collection implements IOslcV1Collection,
		IOslcConstants {
	private final IOslcServiceUri queryUri;
	private final IOslcQueryPage queryPage;
	private final Map<UUID, Integer> scores;
	private final IOslcService oslcService;
	/**
	 * A per-instance prefix mapper handed to the marshaller so the embedded XML uses its namespace
	 * prefixes.
	 */
	private NamespacePrefixMapper prefixMapper = new OslcNamespacePrefixMapper();

	/**
	 * OslcV1CollectionService creates this when Atom is requested.
	 */
	public AtomV1Collection(IOslcServiceUri queryUri,
			IOslcQueryPage queryPage, Map<UUID, Integer> scores, IOslcService oslcService) {
		this.queryUri = queryUri;
		this.queryPage = queryPage;
		this.scores = scores;
		this.oslcService = oslcService;
	}

	public void marshal(Writer writer) throws TeamRepositoryException,
	IOException {
		writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		writer.write("<feed xmlns=\"http://www.w3.org/2005/Atom\">\n");

		// The count is written only for a query page and precedes the paging links; it is the full
		// result size, not the page's item count.
		if (this.queryPage != null) {
			writer.write("<");
			writer.write("oslc_qm:totalCount");
			writer.write(" ");
			writer.write("xmlns:");
			writer.write("oslc_qm");
			writer.write("=\"");
			writer.write("http://open-services.net/xmlns/qm/1.0/");
			writer.write("\">");
			writer.write(String.valueOf(this.queryPage.getResultSize()));
			writer.write("</");
			writer.write("oslc_qm:totalCount");
			writer.write(">\n");

			// Same condition as the version 2 feed: paging must be supported and the results must
			// exceed one page.
			if (this.queryPage.isPagingSupported() &&
					this.queryPage.getResultSize() > this.queryUri.getQueryPageSize()) {
				writePagingLinks(writer);
			}

			Marshaller marshaller;

			// One marshaller is configured per call and shared by all entries. A JAXB failure is
			// rethrown as TeamRepositoryException after the feed header and count have already
			// been written.
			try {
				JAXBContext jaxbContext = OslcJAXBContext.getInstance();

				marshaller = jaxbContext.createMarshaller();

				marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", prefixMapper);
				marshaller.setProperty("jaxb.formatted.output",Boolean.TRUE);
				// The XML declaration is turned off because each marshalled resource is embedded
				// inside the feed, where a second declaration would not be well-formed XML.
				marshaller.setProperty("com.sun.xml.bind.xmlDeclaration",Boolean.FALSE);

			} catch (JAXBException e) {
				throw new TeamRepositoryException(e);
			}

			List<IItemHandle> itemHandles = this.queryPage.getItemHandles();

			for (IItemHandle itemHandle : itemHandles) {
				if (itemHandle == null) {
					continue;
				}
				IOslcServiceUri resourceUri =
					this.oslcService.createResourceUri(this.queryUri.getProjectAreaHandle(),
							itemHandle.getItemType(), itemHandle.getItemId());

				// The string is taken before the query's property filters are copied, so the id
				// and alternate link use the URI as created.
				String resourceUriString = resourceUri.toString();

				/*
				 * Apply any property filters from the query to the
				 * resource URI, which is used to retrieve the data.
				 */
				resourceUri.copyRequestedProperties(this.queryUri);

				// The first marshal pass feeds this handler; its title, description and updated
				// fields are read afterwards.
				SimpleContentHandler entryHandler = new SimpleContentHandler();

				try {
					// The manager is looked up per item for the query's item type with version
					// "1.0", not from the handle's own type.
					IOslcLifecycleManager<?> manager =
						oslcService.getLifecycleManager(this.queryUri.getItemType(), "1.0");

					Object resource = manager.read(resourceUri, false);

					// This pass runs before any entry output, so a failure here skips the item
					// without writing any part of it.
					marshaller.marshal(resource, entryHandler);

					writer.write("<entry>\n");

					writer.write("\t<id>");
					writer.write(StringEscapeUtils.escapeXml(resourceUriString));
					writer.write("</id>\n");

					writer.write("\t<title>");

					if (entryHandler.title != null) {
						writer.write(StringEscapeUtils.escapeXml(entryHandler.title));
					} else {
						// Without a title, the resource's class name fills the required Atom
						// title.
						writer.write(resource.getClass().getName());
					}
					writer.write("</title>\n");

					// Summary and updated elements are left out when the handler found no value.
					if (entryHandler.description != null) {
						writer.write("\t<summary>");
						writer.write(StringEscapeUtils.escapeXml(entryHandler.description));
						writer.write("</summary>\n");
					}

					writer.write("\t<link rel=\"alternate\" href=\"");
					writer.write(StringEscapeUtils.escapeXml(resourceUriString));
					writer.write("\"/>\n");

					if (entryHandler.updated != null) {
						//this may cause problems if the resources in the
						//collection are from different timezones.
						writer.write("\t<updated>");
						writer.write(entryHandler.updated);
						writer.write("</updated>\n");
					}

					if (scores != null) {
						UUID itemId = itemHandle.getItemId();

						Integer score = this.scores.get(itemId);
						// Only scores of 0 or more are written, as a namespaced element directly
						// in the entry.
						if (score != null && score > -1) {
							writer.write("\t<");
							writer.write("oslc_qm:score");
							writer.write(" xmlns:");
							writer.write("oslc_qm");
							writer.write("=\"");
							writer.write("http://open-services.net/xmlns/qm/1.0/");
							writer.write("\">");
							writer.write(String.valueOf(score));
							writer.write("</");
							writer.write("oslc_qm:score");
							writer.write(">\n");
						}
					}

					writer.write("\t<content type=\"application/xml\">\n");
					// The second pass writes the resource into the feed inside the content
					// element.
					marshaller.marshal(resource, writer);
					writer.write("\n\t</content>\n");

					writer.write("</entry>\n");

				} catch (final Exception e) {
					LogUtils.warning("com.ibm.rqm.oslc.service", "CALM_OSLC_RESOURCE_SERIALIZATION_WARNING",
							new Object[]{resourceUriString, this.queryUri.toString()});
				}
			}
		}

		writer.write("</feed>\n");
		writer.flush();
	}


	public String getMediaType() {
		return "application/atom+xml";
	}

	/**
	 * Builds one escaped base URL, the query URI without its query string plus the token and page
	 * size, and appends a pageNum to it for each link. First and previous need a page above 0;
	 * last and next need a next start position above 0.
	 */
	private void writePagingLinks(Writer writer) throws IOException{
		StringBuffer baseUrl =
			new StringBuffer(UriUtils.getQueryBaseUri(StringEscapeUtils.escapeXml(this.queryUri.toString())));

		baseUrl.append("?");
		baseUrl.append("oslc_qm.queryToken");
		baseUrl.append("=");
		baseUrl.append(this.queryPage.getToken().getUuidValue());
		baseUrl.append("&amp;");
		baseUrl.append("oslc_qm.pageSize");
		baseUrl.append("=");
		baseUrl.append(String.valueOf(this.queryUri.getQueryPageSize()));
		baseUrl.append("&amp;");

		if (this.queryUri.getQueryPageNumber() > 0) {
			//not on the first page, so write page "0"
			writer.write("<link rel=\"first\" href=\"");
			writer.write(baseUrl.toString());
			writer.write("oslc_qm.pageNum");
			writer.write("=0");
			writer.write("\"/>\n");

			writer.write("<link rel=\"previous\" href=\"");
			writer.write(baseUrl.toString());
			writer.write("oslc_qm.pageNum");
			writer.write("=");
			writer.write(String.valueOf(this.queryUri.getQueryPageNumber() - 1));
			writer.write("\"/>\n");
		}

		if (this.queryPage.getNextStartPosition() > 0) {
			// Example: 30 results at 10 per page gives 3 with remainder 0, so last is 2; 31
			// results gives last page 3.
			int lastPage = this.queryPage.getResultSize() / this.queryUri.getQueryPageSize();
			if (lastPage > 0 && this.queryPage.getResultSize() % this.queryUri.getQueryPageSize() == 0) {
				lastPage--;
			}

			writer.write("<link rel=\"last\" href=\"");
			writer.write(baseUrl.toString());
			writer.write("oslc_qm.pageNum");
			writer.write("=");
			writer.write(String.valueOf(lastPage));
			writer.write("\"/>\n");

			writer.write("<link rel=\"next\" href=\"");
			writer.write(baseUrl.toString());
			writer.write("oslc_qm.pageNum");
			writer.write("=");
			writer.write(String.valueOf(this.queryUri.getQueryPageNumber() + 1));
			writer.write("\"/>\n");
		}
	}

}
