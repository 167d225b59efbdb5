/*
 * Streams the results of one query page as an Atom feed: feed metadata and paging links first,
 * then a total count, then one entry per item, and finally the closing tag. Each item is read
 * through a single version "2.0" lifecycle manager as an RDF resource. Its title, modified date,
 * creators and description fill the Atom fields, and the whole model is serialized as RDF inside
 * the entry's content. Entries are built in a private buffer and copied to the real writer only
 * when complete, so a failing item is logged and left out of the feed.
 */
package com.ibm.rqm.oslc.collection;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.Statement;
import com.hp.hpl.jena.rdf.model.StmtIterator;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.oslc.IOslcConstants;
import com.ibm.rqm.oslc.Messages;
import com.ibm.rqm.oslc.common.IOslcCollection;
import com.ibm.rqm.oslc.common.IOslcLifecycleManager;
import com.ibm.rqm.oslc.common.IOslcQueryPage;
import com.ibm.rqm.oslc.common.IOslcService;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.internal.util.RdfUtils;
import com.ibm.rqm.oslc.internal.util.TimeUtils;
import com.ibm.rqm.oslc.internal.util.UriUtils;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;

public class AtomCollection implements IOslcCollection, IOslcConstants {
	private final IOslcServiceUri queryUri;
	private final IOslcQueryPage queryPage;
	/**
	 * Relevance scores keyed by item id; may be null, and only values of 0 or more are added to a
	 * resource.
	 */
	private final Map<UUID, Integer> scores;
	private final IOslcService oslcService;

	/**
	 * Package-private: OslcCollectionService creates it when Atom is requested.
	 */
	AtomCollection(IOslcServiceUri queryUri, IOslcQueryPage queryPage, Map<UUID, Integer> scores, IOslcService oslcService) {
		this.queryUri = queryUri;
		this.queryPage = queryPage;
		this.scores = scores;
		this.oslcService = oslcService;
	}

	/**
	 * A resource that fails to read or serialize is logged and skipped, so the feed stays well
	 * formed. Each entry is buffered and reaches the writer only once it is complete.
	 */
	public void marshal(Writer writer) throws TeamRepositoryException, IOException {
		//This may cause problems if the resources in the collection are from
		//different timezones.
		String currentTimestamp = TimeUtils.resolveCurrentTimestamp();
		// The escaped form serves as feed id and self link; the raw form is the base for the
		// paging links and goes into warning logs.
		String queryUriString = queryUri.toString();
		String escapedQueryUri = StringEscapeUtils.escapeXml(queryUriString);

		// remove the query string
		String queryBaseUriString = UriUtils.getQueryBaseUri(queryUriString);

		// One manager is looked up for the query's item type and reused for every entry. Its
		// resource type name picks the localized feed title and summary, which also stand in for
		// entries lacking their own.
		IOslcLifecycleManager<?> lifecycleManager = oslcService.getLifecycleManager(queryUri.getItemType(), "2.0");
		String resourceName = UriUtils.getResourceName(lifecycleManager.getResourceType());

		writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		writer.write("<feed xmlns=\"http://www.w3.org/2005/Atom\">\n");
		writer.write(" <id>");
		writer.write(escapedQueryUri);
		writer.write("</id>\n");
		writer.write(" <title>");
		writer.write(Messages.getClientString("ResponseInfo", resourceName, null, "title"));
		writer.write("</title>\n");
		writer.write(" <updated>");
		writer.write(currentTimestamp);
		writer.write("</updated>\n");
		writer.write(" <author>\n  <name>RQM Client</name>\n </author>\n"); // unknown
		writer.write(" <summary>");
		writer.write(Messages.getClientString("ResponseInfo", resourceName, null, "description"));
		writer.write("</summary>\n");
		writer.write(" <link rel=\"self\" href=\"");
		writer.write(escapedQueryUri);
		writer.write("\"/>\n");

		// With no query page the feed carries only its header: no count, no paging links and no
		// entries.
		if (queryPage != null) {
			int queryPageResultSize = queryPage.getResultSize();
			int queryUriPageSize = queryUri.getQueryPageSize();

			// Paging links appear only when paging is supported and the result set is larger than
			// one page; for example, 25 results with a page size of 10 qualifies, and 8 results do
			// not.
			if (queryPage.isPagingSupported() && queryPageResultSize > queryUriPageSize) {
				StringBuffer escaptedPagingBaseUrl = new StringBuffer(queryBaseUriString);
				escaptedPagingBaseUrl.append('?');
				escaptedPagingBaseUrl.append("oslc.paging");
				escaptedPagingBaseUrl.append('=');
				// The oslc.paging parameter repeats the incoming query's own paging flag.
				escaptedPagingBaseUrl.append(queryUri.isQueryPaging());
				// The ampersands are pre-escaped as &amp; because this string goes into an href
				// attribute without any further escaping.
				escaptedPagingBaseUrl.append("&amp;");

				escaptedPagingBaseUrl.append("rqm_qm.queryToken");
				escaptedPagingBaseUrl.append('=');
				// The token ties every paging link to the same server-side result set.
				escaptedPagingBaseUrl.append(queryPage.getToken().getUuidValue());
				escaptedPagingBaseUrl.append("&amp;");
				escaptedPagingBaseUrl.append("oslc.pageSize");
				escaptedPagingBaseUrl.append('=');
				escaptedPagingBaseUrl.append(queryUriPageSize);
				escaptedPagingBaseUrl.append("&amp;");
				escaptedPagingBaseUrl.append("rqm_qm.pageNum");
				escaptedPagingBaseUrl.append('=');

				// Page numbers start at 0, so page 2 gives first=0 and previous=1.
				int currentPageNumber = queryUri.getQueryPageNumber();

				if (currentPageNumber > 0) {
					writer.write(" <link rel=\"first\" href=\"");
					writer.write(escaptedPagingBaseUrl.toString());
					writer.write("0"); // first page
					writer.write("\"/>\n");
					writer.write(" <link rel=\"previous\" href=\"");
					writer.write(escaptedPagingBaseUrl.toString());
					writer.write(String.valueOf(currentPageNumber - 1)); // back
					// one
					// page
					writer.write("\"/>\n");
				}

				// A next start position above 0 is taken to mean more results follow, and only
				// then are next and last links written.
				if (queryPage.getNextStartPosition() > 0) {
					writer.write(" <link rel=\"next\" href=\"");
					writer.write(escaptedPagingBaseUrl.toString());
					writer.write(String.valueOf(currentPageNumber + 1)); // next
					// page
					writer.write("\"/>\n");

					// compute the last page number
					int lastPageNumber = queryPageResultSize / queryUriPageSize;
					// Example: 25 results at 10 per page gives 25/10 = 2 with remainder 5, so
					// pages 0 to 2 and last is 2; 20 results gives 2 with remainder 0, so the
					// count drops to 1 because pages run 0 to 1.
					if (lastPageNumber > 0 && queryPageResultSize % queryUriPageSize == 0) {
						lastPageNumber--;
					}

					writer.write(" <link rel=\"last\" href=\"");
					writer.write(escaptedPagingBaseUrl.toString());
					writer.write(String.valueOf(lastPageNumber)); // last page
					writer.write("\"/>\n");
				}
			}

			// The namespace is declared on the element itself, so the feed root needs no extra
			// prefix. The count is the full result size, not the number of items on this page.
			writer.write(" <");
			writer.write("rqm_qm:totalCount");
			writer.write(" xmlns:");
			writer.write("rqm_qm");
			writer.write("=\"");
			writer.write("http://galbenia.net/xmlns/prod/jazz/rqm/qm/1.0/");
			writer.write("\">");
			writer.write(String.valueOf(queryPageResultSize));
			writer.write("</");
			writer.write("rqm_qm:totalCount");
			writer.write(">\n");

			List<IItemHandle> itemHandles = queryPage.getItemHandles();
			// Holds the real output while the writer variable is pointed at each entry's buffer.
			final Writer feedWriter = writer;

			for (IItemHandle itemHandle : itemHandles) {
				// Null handles are skipped without a log message.
				if (itemHandle == null) {
					continue;
				}

				// Each entry URI is built from the query's project area plus the item's type and
				// id. It takes the query's property list and select, so reads return the same
				// subset of properties the query asked for.
				IOslcServiceUri resourceUri = oslcService.createResourceUri(queryUri.getProjectAreaHandle(),
						itemHandle.getItemType(), itemHandle.getItemId());

				resourceUri.setPropertyList(queryUri.getPropertyList());
				resourceUri.setSelect(queryUri.getSelect());

				String resourceUriString = resourceUri.toString();

				try {
					StringWriter entryWriter = new StringWriter();
					// Reassigning writer routes every write for this entry into the buffer,
					// leaving the feed untouched until the entry is finished.
					writer = entryWriter;
					writer.write(" <entry>\n");

					String escapedResourceUri = StringEscapeUtils.escapeXml(resourceUriString);

					writer.write("  <id>");
					writer.write(escapedResourceUri);
					writer.write("</id>\n");

					// The read result is cast to Resource; any other type throws, and the catch
					// below drops the entry.
					Resource resource = (Resource) lifecycleManager.read(resourceUri, true);
					Model model = resource.getModel();

					writer.write("  <title>");

					Statement titleStatement = resource.getProperty(model.getProperty("http://purl.org/dc/terms/", "title"));

					if (titleStatement != null) {
						writer.write(StringEscapeUtils.escapeXml(titleStatement.getString()));
					} else {
						writer.write(Messages.getClientString("ResponseInfo", resourceName, null, "title"));
					}
					writer.write("</title>\n");
					writer.write("  <updated>");

					Statement modifiedStatement = resource.getProperty(model.getProperty("http://purl.org/dc/terms/", "modified"));

					// The modified value is written as stored, with the feed's timestamp as the
					// fallback.
					if (modifiedStatement != null) {
						writer.write(modifiedStatement.getString());
					} else {
						writer.write(currentTimestamp);
					}
					writer.write("</updated>\n");
					writer.write("  <author>");

					// output the authors
					// if none, output "RQM Client"
					boolean requiresAuthor = true;

					// Each dc:terms creator becomes its own uri element inside the single author
					// element. When there are none, a fixed name is written so the author element
					// is never empty.
					for (StmtIterator creatorIterator = resource.listProperties(model.getProperty("http://purl.org/dc/terms/", "creator")); creatorIterator.hasNext();) {
						Statement creatorStatement = creatorIterator.nextStatement();
						if (creatorStatement != null) {
							writer.write("\n   <uri>");
							writer.write(creatorStatement.getObject().toString());
							writer.write("</uri>\n  ");
							requiresAuthor = false;
						}
					}

					if (requiresAuthor) {
						writer.write("\n   <name>RQM Client</name>\n  "); // unknown
					}

					writer.write("</author>\n");
					writer.write("  <summary>");

					Statement descriptionStatement = resource.getProperty(model.getProperty("http://purl.org/dc/terms/", "description"));

					if (descriptionStatement != null) {
						writer.write(StringEscapeUtils.escapeXml(descriptionStatement.getString()));
					} else {
						writer.write(Messages.getClientString("ResponseInfo", resourceName, null, "description"));
					}
					writer.write("</summary>\n");
					writer.write("  <link rel=\"alternate\" href=\"");
					writer.write(escapedResourceUri);
					writer.write("\"/>\n");

					// The score goes into the resource's model as an OSLC core score literal
					// before serialization, so it appears inside the RDF content rather than as an
					// Atom element.
					if (this.scores != null) {
						Integer score = this.scores.get(itemHandle.getItemId());
						if (score != null && score > -1) {
							resource.addLiteral(model.createProperty("http://open-services.net/ns/core#", "score"), score);
						}
					}

					writer.write("  <content src=\"");
					writer.write(escapedResourceUri);
					writer.write("\" type=\"");
					writer.write("application/xml");
					writer.write("\">\n");
					// The model is written after the entry's Atom metadata. Any exception from
					// here on discards the buffered entry.
					RdfUtils.write(writer, model, "RDF/XML-ABBREV", false, 3);
					writer.write("  </content>\n");
					writer.write(" </entry>\n");
					// The entry is copied to the feed only here, after every write has succeeded.
					feedWriter.write(entryWriter.toString());
				} catch (final Exception e) {
					// Any exception for this item is logged with the resource and query URIs, and
					// the loop goes on with the next item.
					LogUtils.warning("com.ibm.rqm.oslc.service", "CALM_OSLC_RESOURCE_SERIALIZATION_WARNING", new Object[] { resourceUriString,
							queryUriString });
				} finally {
					// Restoring the writer is required: otherwise the closing feed tag after the
					// loop would go into the last entry's buffer and never reach the output.
					writer = feedWriter;
				}

			}
		}

		writer.write("</feed>\n");
		writer.flush();
	}

	/**
	 * The feed is always Atom, whatever RDF is embedded in its entries.
	 */
	public String getMediaType() {
		return "application/atom+xml";
	}
}
