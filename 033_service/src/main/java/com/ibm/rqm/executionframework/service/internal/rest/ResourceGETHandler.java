/*
 * Serves files and folders from the server's file system over HTTP GET, limited to the shared
 * locations configured for the request's project area. handleQueryRequest parses the query string
 * and the If-Modified-Since header into one Properties object, decodes resourceURN into a path,
 * and hands off to either the file or the folder helper. Both helpers check the path against the
 * shares with isUnderShare before reading anything. Files are streamed as raw bytes with a
 * Last-Modified header and can answer 304. Folders are listed through the resource browser service
 * and marshalled as XML.
 */
package com.ibm.rqm.executionframework.service.internal.rest;

import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.executionframework.common.service.rest.IResourceBrowserRestService;
import com.ibm.rqm.executionframework.common.web.rest.dto.ResourceInfoDTO;
import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IStateChange;
import com.ibm.rqm.integration.common.RelationalConstraint;
import com.ibm.rqm.integration.service.AbstractGETHandler;
import com.ibm.rqm.service.util.SharedResourceUtils;
import com.ibm.rqm.xml.bind.Foldercontent;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONArray;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBException;

public class ResourceGETHandler extends AbstractGETHandler {

	/**
	 * Static cache filled on the first successful lookup in getDefaultProjectAreaId and shared by
	 * every instance of this handler.
	 */
	private static String defaultProjectAreaId = null;

	/**
	 * Date pattern with no zone field; callers set the formatter's zone to GMT themselves, and
	 * parse ignores trailing text such as a " GMT" suffix.
	 */
	final static String SDF = "EEE, d MMM yyyy HH:mm:ss";//$NON-NLS-1$
	final static String IF_MOD_SINCE = "If-Modified-Since";// $NON-NLS-1$
    final static String LAST_MOD = "Last-Modified";//$NON-NLS-1$

	/**
	 * Entry point for a query request; the status computed by the helpers is applied at the end,
	 * and only a 200 also gets the octet-stream content type.
	 */
	@SuppressWarnings("unchecked")
	protected void handleQueryRequest(IIntegrationServiceURI iuri,
			HttpServletRequest request,
			HttpServletResponse response,
			boolean isXmlOutput
	) throws TeamRepositoryException {
		if (log.isTraceEnabled())
			log.trace("ENTRY:"+AbstractGETHandler.class+"handleResourceRequest("+request.getRequestURL()+")"); //$NON-NLS-1$,//$NON-NLS-2$

		// Stays 400 when the query is empty or has no resourceURN.
		int status = HttpServletResponse.SC_BAD_REQUEST; //generic

		String query = request.getQueryString();

		if(query != null && !"".equals(query)) {

			Properties props = new Properties();

			StringTokenizer tokens = new StringTokenizer(query, "&");
			while(tokens.hasMoreTokens()) {
				String token = tokens.nextToken();
				// Pairs without an '=' or with an empty value are dropped, and for "a=b=c" only
				// "b" is kept; values stay URL-encoded here.
				String [] propEntry = token.split("=");
				if(propEntry.length>=2)
					props.put(propEntry[0], propEntry[1]);
			}

			// The header is copied into the same Properties so the file helper reads request data
			// from one place; it replaces any query parameter with that name.
			if (request.getHeader(IF_MOD_SINCE) != null) {
				props.put(IF_MOD_SINCE, request.getHeader(IF_MOD_SINCE));
			}

			File file;

			try {

				// A missing resourceURN leaves the status at 400.
				String encodedURN = props.getProperty("resourceURN");
				if(encodedURN != null) {
					String fileURN = URLDecoder.decode(encodedURN, "UTF-8");//let the exception be used for status code.

					file = new File(fileURN);

					// A path that does not exist gives 404 before any share check is made.
					if(file.exists()) {
						if(file.isDirectory()) {
							status = putFolderToResponseFromResource(file, iuri, props, response);
						} else {
							status = putFileToResponseFromResource(file, iuri, props, response);
						}
					}
					else
						status = HttpServletResponse.SC_NOT_FOUND;
				}
			} catch (UnsupportedEncodingException e) {
				//failed to decode. - Bad request
				status = HttpServletResponse.SC_BAD_REQUEST;
			}
		}

		try {
			if(status !=HttpServletResponse.SC_OK )
					response.setStatus(status);
			else {
				response.setStatus(status);
				response.setContentType("application/octet-stream");	//$NON-NLS-1$
			}
		} catch (Exception e) {
			log.error("", e);
			throw new TeamRepositoryException(e);
		}

		if (log.isTraceEnabled())
			log.trace("EXIT:"+AbstractGETHandler.class+"handleResourceRequest("+request.getRequestURL()+")"); //$NON-NLS-1$,//$NON-NLS-2$

	}

	/**
	 * Serves one file if it lies under a share, returning the HTTP status it chose. The default
	 * stays 500 when the share list is null, 403 when it is empty or no share contains the file,
	 * and 304 when the client's copy is current. A blank resourceURN throws instead of returning a
	 * status.
	 */
	private int putFileToResponseFromResource(File file, IIntegrationServiceURI iuri,
			Properties props, HttpServletResponse response) throws TeamRepositoryException {

		FileInputStream fis = null;

		OutputStream wr = null;
		int status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR; //default - generic

		try {
			String encodedFileURN = props.getProperty("resourceURN");

			if(encodedFileURN != null
					&& encodedFileURN.trim().length() >= 1) {

				String fileURN = URLDecoder.decode(props.getProperty("resourceURN"), "UTF-8");//let the exception be used for status code.

				IOptionRestService optSvc = getService( IOptionRestService.class);
				String []shares = SharedResourceUtils.getAvailableShares(iuri.getProjectArea().getItemId(), optSvc);
				if(shares != null) {
					if(shares.length > 0) {
						//look for a share under which fileURN is located

						for(String prefObject : shares) {
							// Each share that does not match sets 403, but the loop keeps going;
							// the first match serves the file and breaks. With shares "/a" and
							// "/b" and file "/b/x", the first pass sets 403 and the second serves
							// the file.
							if(isUnderShare(file, prefObject)) {
								//requested resource is under the share.
								//serve the request.


								TimeZone tz_GMT = TimeZone.getTimeZone("GMT");
								long fileLastMod = file.lastModified();

								// truncate the last-modified time to whole seconds

								fileLastMod -= fileLastMod % 1000;
								GregorianCalendar gmtc = new GregorianCalendar(tz_GMT);
								gmtc.setTimeInMillis(fileLastMod);
								// Locale.US keeps day and month names in English regardless of the
								// server's default locale.
								SimpleDateFormat sdformat = new SimpleDateFormat(SDF, Locale.US);
								sdformat.setTimeZone(tz_GMT);

								String lastMod = sdformat.format(gmtc.getTime());

								response.addHeader(LAST_MOD, lastMod);

								//now check if the If-Modified-Since header
								//avoid doing that if the request does not specify. might save client some poll bandwidth.Ex: Doors may not push.
								boolean serveUpFile = true;
								String ifNotMod = props.getProperty(IF_MOD_SINCE);

								if (ifNotMod != null ) {

									try {

										// compare against the truncated last-modified time
										Date ifNotModDate = sdformat.parse(ifNotMod);

										// Equal times count as unmodified, so a header echoing the
										// sent Last-Modified value yields 304.
										if (file.exists() &&
												fileLastMod <= ifNotModDate.getTime()) {

											serveUpFile = false;
										}
									}
									catch (ParseException e) {

										// An unparseable header only logs; serveUpFile stays true,
										// so the full file is sent.
										if (log.isTraceEnabled())
											log.trace("EXIT:"+AbstractGETHandler.class+"putFileToResponseFromResource"); //$NON-NLS-1$,//$NON-NLS-2$

									}
								}

								if(serveUpFile) {
									// Opened by the decoded path string; if it vanished since the
									// exists check, FileNotFoundException maps to 404.
									fis = new FileInputStream(fileURN);

									//read the file as a raw byte stream so line endings are kept as they are

									if(fis != null) {

										// Status is set before the body is written, because once
										// output starts the response may be committed.
										status = HttpServletResponse.SC_OK;
										response.setStatus(status);
										//binary content - copy the bytes as they are
										wr = (OutputStream) response.getOutputStream();

										int bytesRead = 0;
										// Copies in 1024-byte chunks until read returns -1; an
										// empty file writes no bytes but still answers 200.
										byte[] buf = new byte[1024 + 0];

										while (((bytesRead = fis.read(buf)) != -1)) {
											wr.write(buf, 0, bytesRead);
										}
										fis.close();
										wr.flush();
									}
								} else {

									status = HttpServletResponse.SC_NOT_MODIFIED;
								}

								break;

							} else {
								status = HttpServletResponse.SC_FORBIDDEN;
							}
						}

					}	else {
						status = HttpServletResponse.SC_FORBIDDEN;
					}
				}

			} else {
				String message = Messages.getString("ResourceGETHandler.URN_NOT_SPECIFIED");
				throw new TeamRepositoryException(message);
			}
		} catch (UnsupportedEncodingException e) {
			//failed to decode. - Bad request
			status = HttpServletResponse.SC_BAD_REQUEST;
		} catch (FileNotFoundException e) {
			//take it as file not found
			status = HttpServletResponse.SC_NOT_FOUND;
		} catch (IOException e) {
			//take it as internal error
			status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
		} finally {
			// Runs on every path, including exceptions, so the input stream is closed and the
			// output flushed; IOExceptions raised here are ignored.
			try {

				if(fis != null)
					fis.close();

				if (wr != null) {
					wr.flush();
				}

			} catch(IOException ioe) {
			}
		}
		return status;
	}

	/**
	 * Lists a folder's direct entries as XML when the folder lies under a share. Unlike the file
	 * helper, a null share list gives 403. IOException, including a failed decode or
	 * canonical-path lookup, gives 500, and the blank-URN exception thrown below is caught here
	 * and also gives 500.
	 */
	private int putFolderToResponseFromResource(File folder,
			IIntegrationServiceURI iuri, Properties props,
			HttpServletResponse response) throws TeamRepositoryException {

		int status;

		try {

			String encodedFileURN = props.getProperty("resourceURN");

			if(encodedFileURN != null
					&& encodedFileURN.trim().length() >= 1) {

				String folderURN = URLDecoder.decode(props.getProperty("resourceURN"), "UTF-8");

				IOptionRestService optSvc = getService( IOptionRestService.class);
				String []shares = SharedResourceUtils.getAvailableShares(iuri.getProjectArea().getItemId(), optSvc);
				boolean inShare = false;
				if(shares != null) {
					for(String prefObject : shares) {
						if(isUnderShare(folder, prefObject)) {
							inShare = true;
							break;
						}
					}
				}
				if(!inShare) {
					return HttpServletResponse.SC_FORBIDDEN;
				}

				// filterExtension is optional; when absent, null is passed to the browser service.
				String extProp = props.getProperty("filterExtension");
				String extFilter = null;
				if(extProp != null){
					extFilter = URLDecoder.decode(extProp, "UTF-8");
				}
				IResourceBrowserRestService.ParamsGetResourceInfo paramsGet
				= new IResourceBrowserRestService.ParamsGetResourceInfo();
				paramsGet.dataStorePath = folderURN;
				paramsGet.filterExtension = extFilter;
				IResourceBrowserRestService resBrsSvc = getService( IResourceBrowserRestService.class);
				ResourceInfoDTO[] resourcesDTO = resBrsSvc.getResourcesInfo(paramsGet);


				Foldercontent jaxbFolderContent = new Foldercontent();
				// Empty containers are created first so the add calls below never meet a null
				// list.
				jaxbFolderContent.setFiles(new Foldercontent.Files());
				jaxbFolderContent.setFolders(new Foldercontent.Folders());

				for(ResourceInfoDTO resourceDTO:resourcesDTO){
					// Entries whose type is neither "file" nor "folder" are left out of the XML.
					if("file".equals(resourceDTO.getResourceType())){

						Foldercontent.Files.File jaxbFile = new Foldercontent.Files.File();
						jaxbFile.setName(resourceDTO.getResourceName());
						jaxbFile.setUrn(resourceDTO.getResourceURN());
						jaxbFolderContent.getFiles().getFile().add(jaxbFile);
					}else if ("folder".equals(resourceDTO.getResourceType())){
						Foldercontent.Folders.Folder jaxbFolder = new Foldercontent.Folders.Folder();
						jaxbFolder.setName(resourceDTO.getResourceName());
						jaxbFolder.setUrn(resourceDTO.getResourceURN());
						jaxbFolderContent.getFolders().getFolder().add(jaxbFolder);
					}
				}

				status = HttpServletResponse.SC_OK;
				response.setStatus(status);

				//Consider MediaTypes plug facility  from JAX WS RS when available.
				response.setContentType("application/xml");
				// The folder XML is written as characters through getWriter, not through the byte
				// stream used for files.
				Writer responseWriter = response.getWriter();

				writeContent(jaxbFolderContent, null, responseWriter);

			} else {
				String message = Messages.getString("ResourceGETHandler.URN_NOT_SPECIFIED");
				throw new TeamRepositoryException(message);
			}
		} catch (IOException e) {
				//take it as internal error, if encoding is not supported
				status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
	} catch (TeamRepositoryException e) {
				//take it as internal error,
				status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
	} catch (JAXBException e) {
				//take it as internal error,
				status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
			}

			return status;
	}

	/**
	 * Compares canonical paths, which resolve ".." and symbolic links, so "/share/../etc" does not
	 * pass. Adding a trailing separator to the base stops the share "/data/share" from matching
	 * "/data/sharefoo". A path equal to the share itself also counts, and the canonical lookup may
	 * throw IOException.
	 */
	private static boolean isUnderShare(File file, String share) throws IOException {
		String path = file.getCanonicalPath();
		String base = new File(share).getCanonicalPath();
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		return path.equals(base) || path.startsWith(prefix);
	}

	private void writeContent(Foldercontent resource,
			IItemHandle item,
			Writer writer) throws TeamRepositoryException, JAXBException {

		Map<String,Object> jaxbProps = new HashMap<String,Object>();
		// Pretty-printing follows the handler's isFormatXml setting; the item argument is not
		// passed on to the marshaller.
		jaxbProps.put("jaxb.formatted.output", isFormatXml());
		this.getJAXBContextService().marshalWriter(IJAXBContextService.RQM_CONTEXT_PATH_v2, resource, writer, jaxbProps);
	}

	/**
	 * This handler's work happens in handleQueryRequest; the item-based hooks below return null or
	 * false.
	 */
	@Override
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri,
			List<RelationalConstraint> constraints,
			Map<String, String> requestHeaders,
			boolean includeArchived) throws TeamRepositoryException {
		return null;
	}

	@Override
	protected Map<String, String> getAttributes(IItemHandle item) throws TeamRepositoryException {
		return null;
	}

	@Override
	protected List<IArtifactCategory> getCategories(IIntegrationServiceURI iuri,
			IItemHandle item) throws TeamRepositoryException {
		return null;
	}

	@Override
	public IItemHandle getItem(IIntegrationServiceURI iuri) throws TeamRepositoryException {
		return null;
	}

	@Override
	protected boolean isArchived(IItem item) {
		return false;
	}

	@Override
	protected List<IArtifactLink> getLinks(IItemHandle item) throws TeamRepositoryException {
		return null;
	}

	@Override
	public String getSubactionURLPart(IItemHandle itemHandle) throws TeamRepositoryException {
		return null;
	}

	private JSONArray toJSONArray(String jsonString) throws TeamRepositoryException {

		try {
			// IOException from parsing is rethrown as TeamRepositoryException so callers deal with
			// one exception type.
			JSONArray jsonReports = JSONArray.parse(new StringReader(jsonString));
			return jsonReports;
		} catch (IOException e) {
			throw new TeamRepositoryException(e);
		}
	}

	private String getDefaultProjectAreaId() throws TeamRepositoryException {

		// Only computed while the cache is null, so a lookup that finds nothing is retried on the
		// next call.
		if(defaultProjectAreaId == null) {
			IProcessRestService projMgmtSvc = 
					getService(IProcessRestService.class);
			IProjectArea []projectAreas = projMgmtSvc.getProjectAreas();

			// Checked only when the JVM runs with assertions enabled; with none, an empty array
			// just leads to the warning below.
			assert(projectAreas.length > 0);

			String sampleProjectAreaId = null;

			for(IProjectArea projectArea : projectAreas) {
				String projectAreaName = projectArea.getName();

				// The first area not named "Samples" (in any case) wins. For areas ["Samples",
				// "QA"], QA is chosen; for ["Samples"] alone, the Samples id is used as a
				// fallback.
				if(!"Samples".equalsIgnoreCase(projectAreaName)) {
					defaultProjectAreaId = projectArea.getItemId().getUuidValue();
					break;

				} else {
					sampleProjectAreaId = projectArea.getItemId().getUuidValue();
				}
			}

			// A Samples id is used only if no other area was found.
			if(defaultProjectAreaId == null && sampleProjectAreaId != null) {
				defaultProjectAreaId = sampleProjectAreaId;
			} else if(defaultProjectAreaId == null) {
				//zero project areas ?? should have atleast Samples.
				if(getLog().isWarnEnabled())
					getLog().warn(Messages.getString("ResourceGETHandler.DEFAULT_PROJECTAREA_NOT_FOUND"));
			}

			if(getLog().isDebugEnabled())
				getLog().debug(Messages.getString("ResourceGETHandler.USING_DEFAULT_PROJECTAREA")+defaultProjectAreaId);
		}

		return defaultProjectAreaId;
	}

	@Override
	protected List<IStateChange> getStateChanges(IItemHandle item) throws TeamRepositoryException {
		return null;
	}

}
