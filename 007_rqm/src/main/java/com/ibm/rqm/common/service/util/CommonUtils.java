package com.ibm.rqm.common.service.util;

import com.ibm.rqm.common.rest.doc.transaction.TransactionItem;
import com.ibm.rqm.common.service.IMappingContentService;
import com.ibm.team.foundation.common.internal.model.AsyncParam;
import com.ibm.team.foundation.common.internal.model.InternalFactory;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IChangeEvent;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IInListValueSource;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.repository.common.query.ast.IStringInputArg;
import com.ibm.team.repository.common.query.ast.IUUIDField;
import com.ibm.team.repository.common.query.ast.IUUIDInputArg;
import com.ibm.team.repository.common.service.IChangeEventService;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.io.StringReader;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringEscapeUtils;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.osgi.framework.Bundle;

public class CommonUtils {

	private static final int IN_LARGE_LIST_THRESHOLD = 250;

	/**
	 * Builds and saves a change event for the item, stamped with the current time and set to
	 * expire 12 hours later. Returns whatever the change service saves, not the local instance.
	 */
	public static IChangeEvent createLogEvent(IChangeEventService changeSvc, IItem item, IProjectAreaHandle projectArea,
			IContributorHandle author, String eventCategory, String logMessage) throws TeamRepositoryException {

		IChangeEvent changeEvent = IChangeEvent.FACTORY.newInstance(item);
		changeEvent.setAuthor(author);
		changeEvent.setProcessArea(projectArea);

		changeEvent.setCategory(eventCategory);
		changeEvent.setOwnerNamespace(item.getItemType().getNamespaceURI());

		changeEvent.setDescription(logMessage);

		// Long messages are cut down to 200 characters for the title
		if (logMessage != null && logMessage.length() > 250) {
			changeEvent.setTitle(logMessage.substring(0, 200));
		} else {
			changeEvent.setTitle(logMessage);
		}

		long currentTime = System.currentTimeMillis();
		Timestamp logEventTime = new Timestamp(currentTime);
		changeEvent.setTime(logEventTime);

		// Set 12 hours an expiration time
		Calendar expityCal = Calendar.getInstance();
		expityCal.setTime(logEventTime);
		expityCal.add(Calendar.HOUR_OF_DAY, 12);

		changeEvent.setExpiration(new Timestamp(expityCal.getTimeInMillis()));

		return changeSvc.save(changeEvent);

	}

	/**
	 * True when numValues is 250 or more. Lists of that size switch from a plain IN predicate to
	 * the large-list form.
	 */
	public static boolean isOverInQueryThreshold(int numValues) {
		if (numValues >= IN_LARGE_LIST_THRESHOLD) {
			return true;
		}
		return false;
	}

	/**
	 * Returns a one-pass iterator over the array. The array is read as it is iterated, not copied.
	 * Calling next after hasNext returns false throws ArrayIndexOutOfBoundsException.
	 */
	public static <T> IInListValueSource<T> getInLargeListArgReference(final T[] largeArray) {
		return new IInListValueSource<T>() {
			int index = 0;

			public boolean hasNext() throws TeamRepositoryException {
				if (index < largeArray.length) {
					return true;
				}
				return false;
			}

			public T next() throws TeamRepositoryException {
				T val = largeArray[index];
				index++;
				return val;
			}

		};
	}

	/**
	 * Uses the large-list form from 250 values upward and a plain IN below that. A null array
	 * throws NullPointerException.
	 */
	public static IPredicate getInListUUIDPredicate(IUUIDField uuidField, UUID[] uuids) {
		if (CommonUtils.isOverInQueryThreshold(uuids.length)) {
			return uuidField._inLargeList(getInLargeListArgReference(uuids));
		} else {
			return uuidField._in(uuids);
		}
	}

	public static IPredicate getInListStringPredicate(IStringField stringField, String[] strings) {
		if (CommonUtils.isOverInQueryThreshold(strings.length)) {
			return stringField._inLargeList(getInLargeListArgReference(strings));
		} else {
			return stringField._in(strings);
		}
	}

	public static AsyncParam createAsyncParam(IInformationArtifact artifact) {
		AsyncParam asyncParam = InternalFactory.eINSTANCE.createAsyncParam();
		asyncParam.setParameter(artifact);
		return asyncParam;
	}

	/**
	 * Keeps only those sections of the given object whose ids are listed in the
	 * "sectionJsonString" attribute of the transaction item.
	 * 
	 * @param item
	 * @param eObject
	 *            the object whose "sections" are filtered
	 * @return the given object
	 */
	public static EObject trim(TransactionItem item, EObject eObject) {
		// Only a malformed section list is swallowed, and that leaves the object unchanged. A
		// missing attribute also leaves it unchanged. An entry without an id is skipped, so it can
		// never match a section.
		try {
			
			// Filter only requested sections. 
			JSONObject attributes = item.getItemDetail().getAttributes();
			String value = (String) attributes.get("sectionJsonString");

			if(value != null) {
				List<String> sectionIds = new ArrayList<String>();
				
				JSONArray jsonArray = JSONArray.parse(new StringReader(value));
				JSONObject[] jObjects = jsonArray.toArray(new JSONObject[jsonArray.size()]);

				for (JSONObject sectionJSON : jObjects) {
					String id = (String) sectionJSON.get("id");
					if(id != null) {
						sectionIds.add(id);
					}
				}
				
				EStructuralFeature feature = eObject.eClass().getEStructuralFeature("sections");
				if(feature != null) {
					EList<EObject> list = (EList<EObject>) eObject.eGet(feature);
					List<EObject> trimmed = new ArrayList<EObject>();
					for (EObject section : list) {
						EStructuralFeature idFeature = section.eClass().getEStructuralFeature("id");
						String id = (String) section.eGet(idFeature);
						if (sectionIds.contains(id)) {
							trimmed.add(section);
						}
					}
					// The sections are replaced with the kept subset in their original order. An
					// empty or id-less list removes every section.
					eObject.eSet(feature, trimmed);
				}
			}
		} catch (IOException ex) {
			// unparsable section list leaves the object unchanged
		}
		return eObject;
	}


	/**
	 * As getInListUUIDPredicate, with the values bound as query arguments (added to queryParams in
	 * order) below the large-list threshold.
	 */
	public static IPredicate getBoundInListUUIDPredicate(IUUIDField uuidField, UUID[] uuids, List<Object> queryParams, IQuery query) {
		if (CommonUtils.isOverInQueryThreshold(uuids.length)) {
			return uuidField._inLargeList(getInLargeListArgReference(uuids));
		}
		IUUIDInputArg[] args = new IUUIDInputArg[uuids.length];
		for (int i = 0; i < uuids.length; i++) {
			args[i] = query.newUUIDArg();
			queryParams.add(uuids[i]);
		}
		return uuidField._in(args);
	}

	public static IPredicate getBoundInListUUIDPredicate(IUUIDField uuidField, List<? extends IItemHandle> handles, List<Object> queryParams, IQuery query) {
		UUID[] uuids = new UUID[handles.size()];
		for (int i = 0; i < uuids.length; i++) {
			uuids[i] = handles.get(i).getItemId();
		}
		return getBoundInListUUIDPredicate(uuidField, uuids, queryParams, query);
	}

	public static IPredicate getBoundInListStringPredicate(IStringField stringField, String[] strings, List<Object> queryParams, IQuery query) {
		if (CommonUtils.isOverInQueryThreshold(strings.length)) {
			return stringField._inLargeList(getInLargeListArgReference(strings));
		}
		IStringInputArg[] args = new IStringInputArg[strings.length];
		for (int i = 0; i < strings.length; i++) {
			args[i] = query.newStringArg();
			queryParams.add(strings[i]);
		}
		return stringField._in(args);
	}

	/** The items of the page and of all pages after it, fetched complete. */
	public static <T> List<T> getAllItemsForPages(IItemQueryPage page, IRepositoryItemService rSvc, IQueryService qSvc)
			throws TeamRepositoryException {
		List<T> results = new ArrayList<T>(page.getResultSize());
		while (true) {
			@SuppressWarnings("unchecked")
			T[] items = (T[]) rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE);
			for (T item : items) {
				results.add(item);
			}
			if (page.hasNext()) {
				page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
			} else {
				break;
			}
		}
		return results;
	}
	/** The state id the handle names (none for an item never saved), else the state id of the item's current state. */
	public static UUID resolveStateId(IItemHandle handle, IRepositoryItemService itemService) throws TeamRepositoryException {
		if (handle.getStateId() != null || (handle instanceof IItem && !itemService.itemExists(handle))) {
			return handle.getStateId();
		}
		return itemService.fetchItem(handle, IRepositoryItemService.COMPLETE).getStateId();
	}

	public static String resolveStateIdValue(IItemHandle handle, IRepositoryItemService itemService) throws TeamRepositoryException {
		UUID stateId = resolveStateId(handle, itemService);
		return stateId == null ? null : stateId.getUuidValue();
	}

	/** Whether the list holds a handle of the same item. */
	public static boolean containsHandle(List<IItemHandle> handles, IItemHandle handle) {
		for (IItemHandle h : handles) {
			if (h.sameItemId(handle)) {
				return true;
			}
		}
		return false;
	}

	/** Whether the list holds a handle of the item with the given UUID. */
	public static boolean containsHandle(List<? extends IItemHandle> handles, String itemId) {
		for (IItemHandle h : handles) {
			if (h.getItemId().getUuidValue().equals(itemId)) {
				return true;
			}
		}
		return false;
	}

	public static boolean containsHandle(IItemHandle[] handles, IItemHandle handle) {
		for (IItemHandle h : handles) {
			if (h.sameItemId(handle)) {
				return true;
			}
		}
		return false;
	}

	/** Removes every handle of the same item from the list. */
	public static void removeHandle(List<IItemHandle> handles, IItemHandle handle) {
		for (Iterator<IItemHandle> it = handles.iterator(); it.hasNext();) {
			if (it.next().sameItemId(handle)) {
				it.remove();
			}
		}
	}

	/** Case-insensitive equality where two nulls are equal. */
	public static boolean equalsIgnoreCase(String s1, String s2) {
		return s1 == null ? s2 == null : s1.equalsIgnoreCase(s2);
	}

	/** Escapes the wildcards of a LIKE pattern (% and _) and the escape character itself in the text. */
	public static String escapeSearchText(String text, char escapeChar) {
		if (text == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(text.length() + 8);
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '%' || c == '_' || c == escapeChar) {
				sb.append(escapeChar);
			}
			sb.append(c);
		}
		return sb.toString();
	}

	private static boolean isNameStartChar(char c) {
		return Character.isLetter(c) || c == '_';
	}

	private static boolean isNameChar(char c) {
		return isNameStartChar(c) || Character.isDigit(c) || c == '-' || c == '.';
	}

	/**
	 * Whether the name can be an XML element name without a prefix: it starts with a letter or
	 * underscore, holds only letters, digits, '_', '-' and '.', and does not start with "xml".
	 */
	public static boolean isElementNameValid(String name) {
		if (name == null || name.length() == 0 || !isNameStartChar(name.charAt(0))
				|| name.toLowerCase().startsWith("xml")) { //$NON-NLS-1$
			return false;
		}
		for (int i = 1; i < name.length(); i++) {
			if (!isNameChar(name.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The name with every character that an element name cannot hold replaced by the replacement;
	 * a name that cannot start an element name gets the replacement in front.
	 */
	public static String replaceInvalidElementNameChars(String name, String replacement) {
		if (name == null || name.length() == 0) {
			return name;
		}
		StringBuilder sb = new StringBuilder(name.length());
		if (!isNameStartChar(name.charAt(0))) {
			sb.append(replacement);
		}
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			sb.append(isNameChar(c) ? String.valueOf(c) : replacement);
		}
		return sb.toString();
	}

	/**
	 * Whether a component can have several configurations. This server keeps one configuration per
	 * project area, so never.
	 */
	public static boolean isMultiFGCEnabled() {
		return false;
	}

	/** Whether the data is a Java serialization stream (it starts with the stream magic 0xACED). */
	public static boolean isSerializedObject(byte[] data) {
		return data != null && data.length >= 2 && data[0] == (byte) 0xAC && data[1] == (byte) 0xED;
	}

	/** Whether the content type (parameters aside) is XHTML. */
	public static boolean isXHTMLContentType(String contentType) {
		if (contentType == null) {
			return false;
		}
		int semicolon = contentType.indexOf(';');
		String type = (semicolon < 0 ? contentType : contentType.substring(0, semicolon)).trim();
		return "application/xhtml+xml".equalsIgnoreCase(type); //$NON-NLS-1$
	}

	/** The text (UTF-8) of a file of the named bundle. */
	public static String loadFromFile(String path, String bundleId) throws TeamRepositoryException {
		InputStream in = null;
		try {
			Bundle bundle = Platform.getBundle(bundleId);
			if (bundle != null) {
				in = FileLocator.openStream(bundle, new Path(path), false);
			} else {
				in = CommonUtils.class.getClassLoader().getResourceAsStream(path);
				if (in == null) {
					throw new TeamRepositoryException("No file " + path + " in " + bundleId); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			return new String(out.toByteArray(), "UTF-8"); //$NON-NLS-1$
		} catch (IOException e) {
			throw new TeamRepositoryException(e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					// read already
				}
			}
		}
	}

	/** Decodes the %XX escapes (UTF-8 bytes) of the text; a '+' stays as it is. */
	public static String unEscapeURL(String text) {
		if (text == null || text.indexOf('%') < 0) {
			return text;
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '%' && isHex(text, i + 1, 2)) {
				bytes.write(Integer.parseInt(text.substring(i + 1, i + 3), 16));
				i += 2;
				continue;
			}
			flush(bytes, sb);
			sb.append(c);
		}
		flush(bytes, sb);
		return sb.toString();
	}

	private static void flush(ByteArrayOutputStream bytes, StringBuilder sb) {
		if (bytes.size() > 0) {
			sb.append(new String(bytes.toByteArray(), Charset.forName("UTF-8"))); //$NON-NLS-1$
			bytes.reset();
		}
	}

	private static boolean isHex(String text, int start, int length) {
		if (start + length > text.length()) {
			return false;
		}
		for (int i = start; i < start + length; i++) {
			if (Character.digit(text.charAt(i), 16) < 0) {
				return false;
			}
		}
		return true;
	}

	/** Replaces the backslash-u escapes (four hex digits) of the text by their characters. */
	public static String unEscapeUnicode(String text) {
		if (text == null || text.indexOf("\\u") < 0) { //$NON-NLS-1$
			return text;
		}
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\\' && i + 1 < text.length() && text.charAt(i + 1) == 'u' && isHex(text, i + 2, 4)) {
				sb.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
				i += 5;
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/** Replaces the HTML/XML character references and entities of the text by their characters. */
	public static String unescape(String text) {
		return text == null ? null : StringEscapeUtils.unescapeHtml(text);
	}

	/** The text of the stored content, in its character encoding (UTF-8 when it names none); null for no content. */
	public static String fromIContent(IContentService contentService, IMappingContentService mappingContentService, IContent content)
			throws TeamRepositoryException {
		if (content == null) {
			return null;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		contentService.retrieveContent(content, out);
		String encoding = content.getCharacterEncoding() != null ? content.getCharacterEncoding() : "UTF-8"; //$NON-NLS-1$
		try {
			return new String(out.toByteArray(), encoding);
		} catch (java.io.UnsupportedEncodingException e) {
			throw new TeamRepositoryException(e);
		}
	}

	/**
	 * The older form: a log event about what a change event is about (the same item and owner
	 * namespace), expiring after 12 hours like the item form's.
	 */
	public static IChangeEvent createLogEvent(IChangeEventService changeSvc, IChangeEvent event, IProjectAreaHandle projectArea,
			IContributorHandle author, String eventCategory, String logMessage) throws TeamRepositoryException {
		IChangeEvent changeEvent = IChangeEvent.FACTORY.newInstance(event.getItem());
		changeEvent.setAuthor(author);
		changeEvent.setProcessArea(projectArea);
		changeEvent.setCategory(eventCategory);
		changeEvent.setOwnerNamespace(event.getOwnerNamespace());
		changeEvent.setDescription(logMessage);
		changeEvent.setTitle(logMessage != null && logMessage.length() > 250 ? logMessage.substring(0, 200) : logMessage);
		long now = System.currentTimeMillis();
		changeEvent.setTime(new Timestamp(now));
		changeEvent.setExpiration(new Timestamp(now + 12 * 60 * 60 * 1000L));
		return changeSvc.save(changeEvent);
	}
}
