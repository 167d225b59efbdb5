/*
 * Holds the fields a full-text information artifact reports, such as id, name, meta, tags, content
 * reader, container and context, and gives subclasses helpers to fill them. The getters only
 * return what the setters stored, so a field never set reads as null. retrieveContent streams
 * repository content through a temporary file into a reader, while toIndexableString reads it
 * wholly into memory. ensureFullState reaches the item service passed to the constructor.
 */
package com.ibm.rqm.planning.service.internal.query;

import com.ibm.team.foundation.common.URIReference;
import com.ibm.team.foundation.common.text.PlainTextHandler;
import com.ibm.team.foundation.common.text.XMLConverter;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

/**
 * Abstract utility superclass for information artifact classes.
 * 
 */
@SuppressWarnings("all")
public abstract class AbstractInformationArtifact implements IInformationArtifact {

	/**
	 * A null suffix makes File.createTempFile fall back to its default suffix, .tmp.
	 */
	protected static final String TMP_FILE_SUFFIX = null;
	protected static final String TMP_FILE_PREFIX = "contentArtifact";
	/**
	 * Content type of artifacts whose content is indexed as-is.
	 */
	protected static final String MIME_TEXT_PLAIN = "text/plain";
	/**
	 * Delimiter used when creating the search index name of the artifact.
	 */
	protected static final String URI_NAME_TOKEN_DELIMITER = ":";
	protected static final String BUNDLE_ID = "com.ibm.rqm.planning.service";

	private URIReference fId;
	private String fMeta;
	private String fName;
	private String fTags;
	private Reader fContent;
	private URIReference fContainer;
	private IRepositoryItemService service;
	private UUID fContext;
	
	 /**
	  * The service is used by ensureFullState; a null service fails only when a handle without
	  * full state must be fetched.
	  */
	 public AbstractInformationArtifact(IRepositoryItemService service) {
         super();
         this.service = service;
	 }

	public URIReference getContainerId() {
		return fContainer;
	}

	public Reader getContent() {
		return fContent;
	}

	public URIReference getId() {
		return fId;
	}

	/**
	 * Always reports English, the language of Locale.US, whatever the content is written in.
	 */
	public String getLanguage() {
		return Locale.US.getLanguage();
	}

	public String getMeta() {
		return fMeta;
	}

	public String getName() {
		return fName;
	}

	public String getTags() {
		return fTags;
	}

	public UUID getContainerContext() {
		return null;
	}
	
	public UUID  getContext(){
	    return fContext;
	}

	public void setContent(Reader content) {
		fContent = content;
	}

	public void setMeta(String meta) {
		fMeta = meta;
	}

	public void setName(String name) {
		fName = name;
	}

	public void setTags(String tags) {
		fTags = tags;
	}
	
	public void setContainer(URIReference container){
	    fContainer = container;
	}

	public void setId(URIReference id) {
	     fId = id;
	}
	
	 public void setContext( UUID aContext ){
	     fContext = aContext;
	 }

	/**
	 * Returns null for null content. Otherwise the content is copied into a temp file first, and
	 * the returned reader deletes that file when it is closed, so callers must close it to free
	 * the disk space.
	 */
	protected Reader retrieveContent(IContentService service, IContent content) throws IOException, TeamRepositoryException {
		if (content == null) return null;
		// The file is removed when the returned reader is closed.
		final File tmpFile = File.createTempFile(TMP_FILE_PREFIX, TMP_FILE_SUFFIX);
		BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(tmpFile));
		try {
			service.retrieveContent(content, out);
		} finally {
			// Closing in finally releases the file handle even when the copy throws.
			out.close();
		}
		Reader fileReader = new BufferedReader(new FileReader(tmpFile)) {
			public void close() throws IOException {
				try {
					super.close();
				} finally {
					tmpFile.delete();
				}
			}
		};
		// Plain text is read as it is; any other content type is treated as HTML and converted to
		// text, so markup is not indexed.
		if (MIME_TEXT_PLAIN.equals(content.getContentType())) 
			return fileReader;
		Reader reader = XMLConverter.getHTML2TextReader(fileReader, new PlainTextHandler());
		return reader;
	}
	
	/**
	 * Unlike retrieveContent, holds the whole content in memory and decodes it with the content's
	 * own character encoding; an unknown encoding surfaces as a TeamRepositoryException.
	 */
	protected String toIndexableString(IContentService service, IContent content) throws TeamRepositoryException {
		if (content == null) return null;
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		service.retrieveContent(content, bout);
		try{
			return new String(bout.toByteArray(), content.getCharacterEncoding());
		}catch (UnsupportedEncodingException e) {
			throw new TeamRepositoryException(e);
		}
	}
	
	/**
	 * For example, id 42 and name Plan give 42:Plan.
	 */
	protected String createURIName(int id, String name){
		return Integer.toString(id) + URI_NAME_TOKEN_DELIMITER + name;
	}
	
	public IRepositoryItemService getRepositoryItemService(){
		return service;
	}
	
	/**
	 * Returns the handle itself when it is already a full item; otherwise it fetches the complete
	 * item through the constructor's service.
	 */
	protected IItem ensureFullState(IItemHandle handle) throws TeamRepositoryException {
	    if (handle.hasFullState()) return (IItem) handle;
	    return getRepositoryItemService().fetchItem(handle, IRepositoryItemService.COMPLETE);
	}
}
