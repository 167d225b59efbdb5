package com.ibm.rqm.integration.service.history;

import com.ibm.rqm.history.common.IAuditEvent;
import com.ibm.rqm.integration.common.history.dto.ChangeEntry;
import com.ibm.rqm.integration.common.history.dto.ChangeEvent;
import com.ibm.rqm.integration.common.history.dto.ChangeEventType;
import com.ibm.rqm.integration.common.history.dto.ChangeLog;
import com.ibm.rqm.integration.service.Messages;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.abdera.Abdera;
import org.apache.abdera.factory.Factory;
import org.apache.abdera.model.Element;
import org.apache.abdera.model.Entry;
import org.apache.abdera.model.Feed;
import org.apache.abdera.parser.ParseException;
import org.w3c.dom.Document;

/**
 * The service to get the changes on an item as an Atom feed
 * 
 */
public class HistoryFeedService extends AbstractService implements IHistoryFeedService {

	@Override
	public Document createAtomFeed(IAuditableHandle handle, DocumentBuilder documentBuilder) throws TeamRepositoryException{
		IHistoryService historyService = getService(IHistoryService.class);
		IHistoryProvider<? extends IAuditable> historyProvider = historyService.getHistoryProvider(handle); 
		if (historyProvider == null) {
			throw new TeamRepositoryException("History provider not found."); //$NON-NLS-1$
		}
		// The provider may return null logs, which is handled below by producing a feed with no
		// entries.
		ChangeLog[] logs = historyProvider.getHistory(historyProvider.initializeItem(handle));
		
		//Create and return a w3c dom document
		Document document = documentBuilder.newDocument();
		/* Convert FOM Document to W3C Document */
		
		/* Temporarily switch thread context classloader while we access Abdera */
		ClassLoader osgiClassloader = Thread.currentThread().getContextClassLoader();
		try {
			// Abdera is loaded through the context class loader, so it is switched to Abdera's
			// loader and restored in the finally block even on failure.
			Thread.currentThread().setContextClassLoader(Abdera.class.getClassLoader());

			Factory abderaFactory = Abdera.getNewFactory();

			Feed feed = abderaFactory.newFeed();
			
			String artifactName = historyProvider.getArtifactName(handle);
			String artifactTypeName = historyProvider.getArtifactTypeName(handle);
			
			// Without a name the feed is left untitled.
			if(artifactName != null) {
				String feedTitle = Messages.getClientString("Integration_HistoryFeedService_4", new Object [] {artifactTypeName, artifactName.toString()}); //$NON-NLS-1$
				feed.setTitle(feedTitle);
			}
			
			if (logs != null){
				//Sort the logs in reverse chronological order
				Arrays.sort(logs,
					new Comparator<ChangeLog>(){
						// Newest first; logs with a null date sort after all dated logs.
						public int compare(ChangeLog changeLog1, ChangeLog changeLog2) {
							Timestamp timestamp1 = changeLog1.getModifiedDate();
							Timestamp timestamp2 = changeLog2.getModifiedDate();
							if(timestamp1 == null){
								return timestamp2 == null ? 0 : 1;
							}
							if(timestamp2 == null){
								return -1;
							}
							return timestamp2.compareTo(timestamp1);
						}
					}		
				);
	
				for(ChangeLog changeLog: logs){
					/* Entry implements org.w3c.dom.node */
					Entry entry = abderaFactory.newEntry();
	
					entry.setTitle(changeLog.getModifiedBy());
	
					entry.setUpdated(changeLog.getModifiedDate());
					StringBuffer summary = new StringBuffer();
					summary.append("<div>"); //$NON-NLS-1$
					List<ChangeEntry> changeEntries = changeLog.getChangeEntries();
					List<ChangeEvent> changeEvents = changeLog.getChangeEvents();
	
					// An empty log still gets an entry, with a placeholder message in place of the
					// tables.
					if(changeEntries.size() == 0 && changeEvents.size() == 0){ 
						summary.append("<div>"); //$NON-NLS-1$
						summary.append(Messages.getClientString("Integration_HistoryFeedService_5")); //$NON-NLS-1$
						summary.append("</div>\n"); //$NON-NLS-1$
					}
					if(changeEntries.size() > 0){
						summary.append("<table border=\"1\" cellpadding=\"3\">"); //$NON-NLS-1$
						summary.append("<tr>"); //$NON-NLS-1$
						/* Headers */
						summary.append("<th>"); //$NON-NLS-1$
						summary.append(Messages.getClientString("Integration_HistoryFeedService_1")); //$NON-NLS-1$
						summary.append("</th>"); //$NON-NLS-1$
						summary.append("<th>"); //$NON-NLS-1$
						summary.append(Messages.getClientString("Integration_HistoryFeedService_2")); //$NON-NLS-1$
						summary.append("</th>"); //$NON-NLS-1$
						summary.append("<th>"); //$NON-NLS-1$
						summary.append(Messages.getClientString("Integration_HistoryFeedService_3")); //$NON-NLS-1$
						summary.append("</th>"); //$NON-NLS-1$
						summary.append("</tr>"); //$NON-NLS-1$
						for(ChangeEntry changeEntry: changeEntries){
							String name = changeEntry.getName();
							String oldValue = changeEntry.getOldValue();
							String newValue = changeEntry.getNewValue();
							// Null fields show as "-" so every row keeps three cells.
							if(name == null){
								name = "-"; //$NON-NLS-1$
							}
							if(oldValue == null){
								oldValue = "-"; //$NON-NLS-1$
							}
							if(newValue == null){
								newValue = "-"; //$NON-NLS-1$
							}
							summary.append("<tr>"); //$NON-NLS-1$
							summary.append("<td>"); //$NON-NLS-1$
							// Values are escaped so item content cannot break the markup or make
							// the XHTML parse fail.
							summary.append(escapeMarkup(name));
							summary.append("</td>"); //$NON-NLS-1$
							summary.append("<td align=\"center\">"); //$NON-NLS-1$
							summary.append(escapeMarkup(oldValue));
							summary.append("</td>"); //$NON-NLS-1$
							summary.append("<td align=\"center\">"); //$NON-NLS-1$
							summary.append(escapeMarkup(newValue));
							summary.append("</td>"); //$NON-NLS-1$
							summary.append("</tr>"); //$NON-NLS-1$
						}
						summary.append("</table>"); //$NON-NLS-1$
					}
					if(changeEvents.size() > 0){
						if (changeEntries.size() > 0){
							// A gap separates the two tables only when both are present.
							summary.append("<p/>"); //$NON-NLS-1$
						}
						summary.append("<table border=\"1\" cellpadding=\"3\">"); //$NON-NLS-1$
						summary.append("<tr>"); //$NON-NLS-1$
						/* Headers */
						summary.append("<th>"); //$NON-NLS-1$
						summary.append(Messages.getClientString("Integration_HistoryFeedService_6")); //$NON-NLS-1$
						summary.append("</th>"); //$NON-NLS-1$
						summary.append("<th>"); //$NON-NLS-1$
						summary.append(Messages.getClientString("Integration_HistoryFeedService_7")); //$NON-NLS-1$
						summary.append("</th>"); //$NON-NLS-1$
						
						summary.append("</tr>"); //$NON-NLS-1$
						for(ChangeEvent changeEvent: changeEvents){
							ChangeEventType eventType = changeEvent.getEventType();
							String eventDescription = changeEvent.getEvent();
							summary.append("<tr>"); //$NON-NLS-1$
							summary.append("<td>"); //$NON-NLS-1$
							//Attempt to get the I18n message, if it exists
							String eventTypeName = eventType != null ? Messages.getClientString("Integration_" + eventType.getName()) : "-"; //$NON-NLS-1$ //$NON-NLS-2$
							summary.append(eventTypeName);
							summary.append("</td>"); //$NON-NLS-1$
							summary.append("<td colspan=\"2\">"); //$NON-NLS-1$
							summary.append(eventDescription != null ? escapeMarkup(eventDescription) : "-"); //$NON-NLS-1$
							summary.append("</td>"); //$NON-NLS-1$
							summary.append("</tr>"); //$NON-NLS-1$
	
						}
						summary.append("</table>"); //$NON-NLS-1$
					}
					summary.append("</div>\n"); //$NON-NLS-1$
					
					try{
						// Abdera rejects markup that is not well-formed XHTML; the same text is
						// then stored as escaped HTML instead.
						entry.setSummaryAsXhtml(summary.toString());
					}
					catch(ParseException e){
						//The given markup was not valid XHTML to embed directly into the feed.
						//Defaulting to HTML.
						entry.setSummaryAsHtml(summary.toString());	
					}
					
					feed.addEntry(entry);
				}
			}
			
			org.apache.abdera.model.Document<Element> abderaDocument = feed.getDocument();			

			// fomToDom returns null on failure, so this method may return null rather than the
			// empty document created above.
			document = fomToDom(abderaDocument);
		}
		
		finally {
			Thread.currentThread().setContextClassLoader(osgiClassloader);			
		}

		return document;
	}

	@Override
	public Document createRssFeed(IAuditableHandle handle, DocumentBuilder documentBuilder) throws TeamRepositoryException{
		// Only Atom feeds are produced; every RSS request fails.
		throw new TeamRepositoryException("RSS feed type not supported"); //$NON-NLS-1$
	}
	
	/**
	 * Encodes plain text for inclusion in an (X)HTML summary.
	 * @param text the plain text
	 * @return the encoded text
	 */
	private static String escapeMarkup(final String text) {
		// Escapes the five markup-significant characters, for example a<b becomes a&lt;b. The text
		// must not be null.
		final StringBuilder escaped = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			final char c = text.charAt(i);
			switch (c) {
				case '&': escaped.append("&amp;"); break; //$NON-NLS-1$
				case '<': escaped.append("&lt;"); break; //$NON-NLS-1$
				case '>': escaped.append("&gt;"); break; //$NON-NLS-1$
				case '"': escaped.append("&quot;"); break; //$NON-NLS-1$
				case '\'': escaped.append("&#39;"); break; //$NON-NLS-1$
				default: escaped.append(c);
			}
		}
		return escaped.toString();
	}
	
	
	/**
	 * Converts Abdera fom document to w3c dom document
	 * @param abderaDoc
	 * @return w3c dom document
	 */
	protected Document fomToDom(org.apache.abdera.model.Document<?> abderaDoc) {
		Document w3cDoc = null;
		
		if (abderaDoc != null){
			try {
				/* Get a string version of the xml */
				StringWriter sw = new StringWriter();
				// The round trip through text is how the Abdera model is turned into a separate
				// W3C tree.
				abderaDoc.writeTo(sw);
				
				/* Parse the string version */
				InputStream is = new ByteArrayInputStream(sw.toString().getBytes("UTF-8")); //$NON-NLS-1$
			    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			    dbf.setValidating(false);
			    // Namespace awareness keeps the Atom and XHTML namespaces on the parsed elements.
			    dbf.setNamespaceAware(true);
			    DocumentBuilder db = dbf.newDocumentBuilder();
			    w3cDoc = db.parse(is);
			} 
			catch (Exception e) {
				// Failures are logged and swallowed, so the caller receives null.
				getLog().error("failed to convert abdera document to w3c document", e); //$NON-NLS-1$
			}
		}
		
		return w3cDoc;
	}
	
	
	@Override
	public Document createAtomFeedForItemType(final IItemType itemType, DocumentBuilder documentBuilder) throws TeamRepositoryException {

		assert (itemType != null);

			Document document = documentBuilder.newDocument();
			/* Convert FOM Document to W3C Document */

			/* Temporarily switch thread context classloader while we access Abdera */
			ClassLoader osgiClassloader = Thread.currentThread().getContextClassLoader();
			try {
				Thread.currentThread().setContextClassLoader(Abdera.class.getClassLoader());

				Factory abderaFactory = Abdera.getNewFactory();

				Feed feed = abderaFactory.newFeed();

				feed.setTitle(Messages.getClientString("Integration_HistoryDeleteFeed"));

				final IHistoryService historyService = getService(IHistoryService.class);
				
				IAuditEvent[] events = historyService.getHistoryEvents(itemType);
				for (IAuditEvent event : events) {
					// The contributor is fetched for every event just to get the display name for
					// the title.
					final IContributor contributor = (IContributor) (getService(IRepositoryItemService.class)).fetchItem(event.getModifiedBy(),
																													   IRepositoryItemService.COMPLETE);
					final Date date = ((IItem)event).modified();
					// Events that are neither archived nor deleted keep a null message, which
					// prints as "null" in the summary.
					String message = null;
					if (com.ibm.rqm.history.common.model.ChangeEventType.ITEM_ARCHIVED_LITERAL.equals(event.getEventType()) )
						message = Messages.getClientString("Integration_HistoryFeedService_Archived"); //$NON-NLS-1$
					
					if (com.ibm.rqm.history.common.model.ChangeEventType.ITEM_DELETED_LITERAL.equals(event.getEventType()) )
						message = Messages.getClientString("Integration_HistoryFeedService_Deleted"); //$NON-NLS-1$
					
					/* Entry implements org.w3c.dom.node */
					final Entry entry = abderaFactory.newEntry();

					entry.setTitle(contributor.getName());
	
					entry.setUpdated(date);
					
					StringBuffer summary = new StringBuffer();
					summary.append("<b>"); //$NON-NLS-1$
					summary.append(message);
					summary.append(":  "); //$NON-NLS-1$
					summary.append("</b>"); //$NON-NLS-1$
					// String.valueOf turns a null description into "null" instead of throwing.
					summary.append(escapeMarkup(String.valueOf(event.getDescription())));

					
					try{
						entry.setSummaryAsXhtml(summary.toString());
					}
					catch(ParseException e){
						//The given markup was not valid XHTML to embed directly into the feed.
						//Defaulting to HTML.
						entry.setSummaryAsHtml(summary.toString());	
					}
					
					feed.addEntry(entry);
				}

				org.apache.abdera.model.Document<Element> abderaDocument = feed.getDocument();			

				document = fomToDom(abderaDocument);
			}			
			finally {
				Thread.currentThread().setContextClassLoader(osgiClassloader);			
			}

			return document;
	}

}
