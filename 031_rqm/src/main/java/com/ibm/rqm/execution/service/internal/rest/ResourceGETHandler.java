/*
 * Serves files and folder listings from a project area's shared locations in answer to an HTTP
 * GET. handleQueryRequest turns the query string into a Properties map and decodes resourceURN to
 * a local path. A directory gets an XML folder listing, a regular file is streamed with
 * Last-Modified and If-Modified-Since handling, and a request with no query string gets an XML
 * list of the available shares. Each helper returns an HTTP status, which the caller then sets on
 * the response. The inherited query and paging hooks return null, and isArchived returns false.
 */
package com.ibm.rqm.execution.service.internal.rest;

import com.ibm.rqm.common.service.rest.IOptionRestService;
import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.execution.common.service.rest.IResourceBrowserRestService;
import com.ibm.rqm.execution.common.web.rest.dto.ResourceInfoDTO;
import com.ibm.rqm.integration.common.IFields;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IQueryPagingSupport;
import com.ibm.rqm.integration.handler.AbstractGetHandler;
import com.ibm.rqm.integration.service.fields.binding.IPredicateBinding;
import com.ibm.rqm.service.util.SharedResourceUtils;
import com.ibm.rqm.xml.bind.Foldercontent;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQueryPage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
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

public class ResourceGETHandler extends
		AbstractGetHandler  implements IQueryPagingSupport{

    /**
     * Pattern for the Last-Modified header and for parsing If-Modified-Since, to whole seconds.
     * The GMT zone comes from setting the formatter's time zone; the pattern has no zone text.
     */
    static final String  SDF = "EEE, d MMM yyyy HH:mm:ss";    
    /**
     * Used both as the request header name and as a key in the props map, so it shares that map
     * with the query parameters.
     */
    static final String IF_MOD_SINCE = "If-Modified-Since";
    static final String LAST_MOD = "Last-Modified";
    
	@Override
	protected HashMap<String, IPredicateBinding> getPredicateBindingMap() {
		// Returns null: this handler binds no query predicates.
		return null;
	}

	@Override
	protected void handleQueryRequest(IIntegrationServiceURI iuri,
			HttpServletRequest request, HttpServletResponse response,
			boolean isXmlOutput) throws TeamRepositoryException {
		if (log.isTraceEnabled()) {
			log.trace("ENTRY:"+ ResourceGETHandler.class +
					"handleResourceRequest("+request.getRequestURL()+")");
		}
		// Starts at 400, so a missing project area, an empty query string or a missing resourceURN
		// all end as 400.
		int status = HttpServletResponse.SC_BAD_REQUEST;
		if (iuri.getProjectAreaHandle() != null) {
			String query = request.getQueryString();
			// Only a null query string lists the shares. An empty string "" matches neither branch
			// and stays 400.
			if (query == null) {
				status = getSharedLocations(iuri, response);
			} else if (query != null && query.length() > 0) {
				Properties props = new Properties();
				StringTokenizer tokens = new StringTokenizer(query, "&");
				while (tokens.hasMoreTokens()) {
					String token = tokens.nextToken();
					// Splits on every '=': "a=b=c" stores a→b and drops the rest. A token without
					// '=', such as "x", is skipped, and for a repeated key the later token wins.
					String[] propEntry = token.split("=");
					if (propEntry.length >= 2) {
						props.put(propEntry[0], propEntry[1]);
					}
				}
		    	// Copied into props so putFileToResponseFromResource, which gets only props, can
		    	// compare against it.
		    	if (request.getHeader(IF_MOD_SINCE)!=null){
		            props.put(IF_MOD_SINCE, request.getHeader(IF_MOD_SINCE));
		        }		    	
				try {
					// A missing resourceURN leaves the status at 400.
					String encodedURN = props.getProperty("resourceURN");
					if (encodedURN != null) {
						String fileURN = java.net.URLDecoder.decode(
								encodedURN, "UTF-8");

						// The decoded value is used directly as a local file-system path.
						File file = new File(fileURN);
						if (file.exists()) {
							if (file.isDirectory()) {
								status = putFolderToResponseFromResource(file,
										iuri, props, response);
							} else {
								status = putFileToResponseFromResource(file,  iuri, props,
										response);
							}
						} else {
							status = HttpServletResponse.SC_NOT_FOUND;
						}
					}

				} catch (UnsupportedEncodingException e) {
					status = HttpServletResponse.SC_BAD_REQUEST;
				}
			}
		}
		try {
			// Only a 200 also gets the octet-stream content type; other statuses are set alone.
			if (status != HttpServletResponse.SC_OK) {
				response.setStatus(status);
			} else {
				response.setStatus(status);
				response.setContentType("application/octet-stream");

			}

		} catch (Exception e) {
			// Any failure while setting the response is logged and rethrown wrapped in a
			// TeamRepositoryException.
			LogUtils.error("com.ibm.rqm.execution.service", e,
					"EXEC_RESOURCE_GET_HANDLER_ERROR", new Object[] { e
							.getMessage() });
			throw new TeamRepositoryException(e);

		}
		if (log.isTraceEnabled()) {
			log.trace("EXIT:"+ ResourceGETHandler.class +
					"handleResourceRequest("+request.getRequestURL()+")");
		}
	}

	/**
	 * Streams a file found inside one of the project area's shares and returns 200, 304, 403, 404,
	 * 400 or 500. A missing or blank resourceURN throws to the caller instead of returning a
	 * status.
	 */
	private int putFileToResponseFromResource(File file,
			IIntegrationServiceURI iuri, Properties props,
			HttpServletResponse response) throws TeamRepositoryException {
		OutputStream out = null;
		FileInputStream fis = null;
		int status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
		try {
			String encodedFileURN = props.getProperty("resourceURN");
			if (encodedFileURN == null || encodedFileURN.trim().length() < 1) {
				String message = Messages
						.getClientString("ResourceGETHandler.URN_NOT_SPECIFIED");
				throw new TeamRepositoryException(message);
			}

			String fileURN = java.net.URLDecoder.decode(
					props.getProperty("resourceURN"), "UTF-8");

			IOptionRestService optSvc = getService(IOptionRestService.class);

			// Shares are looked up through the option service by the project area's item id.
			String[] shares = SharedResourceUtils.getAvailableShares(iuri
					.getProjectArea().getItemId(), optSvc);
			if (shares != null && shares.length > 0) {
				for (String share : shares) {
					// Each share that does not contain the file sets 403 and the loop goes on. The
					// first share that does contain it handles the request and breaks, so 403
					// remains only when no share matches. Null shares leave 500; an empty array
					// gives 403.
					if (isWithinShare(file, share)) {
						
                        TimeZone tz = TimeZone.getTimeZone("GMT");
                        long fileLastMod = file.lastModified();
                        // Drops the milliseconds to match the header's seconds precision:
                        // 1700000000567 becomes 1700000000000. A client that echoes Last-Modified
                        // back then compares equal and gets 304.
                        fileLastMod = fileLastMod - (fileLastMod % 1000);
                        GregorianCalendar c = new GregorianCalendar(tz);
                        c.setTimeInMillis(fileLastMod);
                        SimpleDateFormat sdformat = new SimpleDateFormat(SDF, Locale.US);
                        sdformat.setTimeZone(tz);
                        String lastMod = sdformat.format(c.getTime());
                        response.addHeader(LAST_MOD, lastMod);
                        
                        boolean serveUpFile = true;
                        String ifNotMod = props.getProperty(IF_MOD_SINCE);
                        if (ifNotMod != null) {
                            
                            try {
                                // DateFormat.parse reads from the start of the text. An
                                // unparseable header leaves serveUpFile true, so the file is sent.
                                Date ifNotModDate = sdformat.parse(ifNotMod);
                                if (file.exists() && 
                                        fileLastMod <= ifNotModDate.getTime()) {
                                    serveUpFile = false;
                                }
                            } catch (ParseException p) {
                                if (log.isTraceEnabled()) {
                                  log.trace("EXIT:"+ ResourceGETHandler.class +
                                      "putFileToResponseFromResource");
                                }
                            }
                            
                        }
                        
                        if (serveUpFile) {
                            // Opens the decoded resourceURN string, which is the same path as
                            // file.
                            fis = new FileInputStream(fileURN);
                            if (fis != null) {
                                status = HttpServletResponse.SC_OK;
                                response.setStatus(status);
                                out = response.getOutputStream();
                                int bytesRead = 0;
                                // Copies the file to the response 1024 bytes at a time until read
                                // returns -1.
                                byte[] buf = new byte[1024];
                                while ((bytesRead = fis.read(buf)) != -1) {
                                    out.write(buf, 0, bytesRead);
                                }
                                fis.close();
                                out.flush();
                            }
                            break;
                        } else {
                            status = HttpServletResponse.SC_NOT_MODIFIED;
                            break;
                        } 
					} else {
						status = HttpServletResponse.SC_FORBIDDEN;
					}
				}

			} else if (shares != null) {
				status = HttpServletResponse.SC_FORBIDDEN;
			}

		} catch (UnsupportedEncodingException e) {
			status = HttpServletResponse.SC_BAD_REQUEST;
		} catch (FileNotFoundException fnfex) {
			status = HttpServletResponse.SC_NOT_FOUND;
		} catch (IOException ioex) {
			status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
		} finally {
			// Runs again after a mid-copy failure, so the stream is closed either way. Close and
			// flush errors are ignored.
			try {
				if (fis != null)
					fis.close();
				if (out != null)
					out.flush();
			} catch (IOException e) {
				// NOP
			}
		}
		return status;
	}

	/**
	 * Compares canonical paths, so ".." and symbolic links are resolved first. With share
	 * /data/share, the path /data/share itself and /data/share/a/b match, but /data/shared/x does
	 * not, because the prefix tested is "/data/share/". An IOException from canonicalisation makes
	 * the caller return 500.
	 */
	private static boolean isWithinShare(File file, String share)
			throws IOException {
		String sharePath = new File(share).getCanonicalPath();
		String filePath = file.getCanonicalPath();
		if (filePath.equals(sharePath)) {
			return true;
		}
		String prefix = sharePath.endsWith(File.separator) ? sharePath
				: sharePath + File.separator;
		return filePath.startsWith(prefix);
	}

	/**
	 * Builds an XML listing of a folder's entries from IResourceBrowserRestService. A missing URN,
	 * service errors, I/O errors and marshalling errors are all caught here and return 500.
	 */
	private int putFolderToResponseFromResource(File folder,
			IIntegrationServiceURI iuri, Properties props,
			HttpServletResponse response) throws TeamRepositoryException {

		int status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
		try {
			String encodedFileURN = props.getProperty("resourceURN");
			if (encodedFileURN == null || encodedFileURN.trim().length() < 1) {
				String message = Messages
						.getClientString("ResourceGETHandler.URN_NOT_SPECIFIED");
				throw new TeamRepositoryException(message);
			}

			String folderURN = java.net.URLDecoder.decode(
					props.getProperty("resourceURN"), "UTF-8");
			String extProp = props.getProperty("filterExtension");
			// The optional filterExtension is decoded and passed to the browser service along with
			// the folder path.
			String extFilter = extProp != null ? URLDecoder.decode(extProp,
					"UTF-8") : null;
			IResourceBrowserRestService.ParamsGetResourceInfo paramsGet = new IResourceBrowserRestService.ParamsGetResourceInfo();
			paramsGet.dataStorePath = folderURN;
			paramsGet.filterExtension = extFilter;
			ResourceInfoDTO[] resourcesDTO = getService(IResourceBrowserRestService.class)
					.getResourcesInfo(paramsGet);

			Foldercontent jaxbFolderContent = new Foldercontent();
			// Both containers are set even when empty, so files and folders can be added without
			// null checks.
			jaxbFolderContent.setFiles(new Foldercontent.Files());
			jaxbFolderContent.setFolders(new Foldercontent.Folders());
			// Only entries typed "file" or "folder" are kept; any other type is skipped.
			for (ResourceInfoDTO resourceDTO : resourcesDTO) {
				if ("file".equals(resourceDTO.getResourceType())) {
					Foldercontent.Files.File jaxbFile = new Foldercontent.Files.File();
					jaxbFile.setName(resourceDTO.getResourceName());
					jaxbFile.setUrn(resourceDTO.getResourceURN());
					jaxbFolderContent.getFiles().getFile().add(jaxbFile);
				} else if ("folder".equals(resourceDTO.getResourceType())) {
					Foldercontent.Folders.Folder jaxbFolder = new Foldercontent.Folders.Folder();
					jaxbFolder.setName(resourceDTO.getResourceName());
					jaxbFolder.setUrn(resourceDTO.getResourceURN());
					jaxbFolderContent.getFolders().getFolder().add(jaxbFolder);
				}
			}
			// The status and content type are set before getWriter, and the XML is written last.
			status = HttpServletResponse.SC_OK;
			response.setStatus(status);
			response.setContentType("application/xml");
			writeContent(jaxbFolderContent, null, response.getWriter());
		} catch (IOException e) {
			status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;

		} catch (TeamRepositoryException e) {
			status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;

		} catch (JAXBException e) {
			status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;

		}
		return status;
	}
	/**
	 * Marshals the folder content with the RQM v2 context path; isFormatXml() decides whether the
	 * output is indented.
	 */
	private void writeContent(Foldercontent resource, IItemHandle item,
			Writer writer) throws TeamRepositoryException, JAXBException {

		Map<String, Object> jaxbProps = new HashMap<String, Object>();
		jaxbProps.put("jaxb.formatted.output", isFormatXml());
		getJAXBContextService().marshalWriter(
				IJAXBContextService.RQM_CONTEXT_PATH_v2, resource, writer,
				jaxbProps);
	}
	
	@Override
	public IItemHandle getItem(IIntegrationServiceURI iuri)
			throws TeamRepositoryException {
		// Returns null: this handler resolves no single item from the URI.
		return null;
	}

	@Override
	protected boolean isArchived(IItem item) {
		// Always false: nothing served here is treated as archived.
		return false;
	}

	@Override
	protected Object marshal(IItemHandle item, IIntegrationServiceURI uri,
			boolean abbreviate, IFields fields) throws TeamRepositoryException {
		// Returns null; output is written straight to the response by the helpers above.
		return null;
	}

	@Override
	protected IItemHandle[] runQuery(IIntegrationServiceURI iuri,
			List constraints, Map requestHeaders, boolean includeArchived)
			throws TeamRepositoryException {

		// Returns null: this handler runs no item query.
		return null;
	}

	/**
	 * Lists each share as a folder carrying only its URN, with no name and no files container. A
	 * null shares array gives an empty listing with 200. Errors from the share lookup happen
	 * before the try block and propagate to the caller.
	 */
	private int getSharedLocations(IIntegrationServiceURI iuri,
			HttpServletResponse response) throws TeamRepositoryException {

		int status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
        // Stays text/plain when marshalling fails, because application/xml is only set on the
        // success path.
        response.setContentType("text/plain");		
		IOptionRestService optSvc = getService(IOptionRestService.class);

		String[] shares = SharedResourceUtils.getAvailableShares(iuri
				.getProjectArea().getItemId(), optSvc);
		try {
			Foldercontent jaxbFolderContent = new Foldercontent();
			jaxbFolderContent.setFolders(new Foldercontent.Folders());
			if (shares != null) {
				for (int i = 0; i < shares.length; i++) {
					Foldercontent.Folders.Folder jaxbFolder = new Foldercontent.Folders.Folder();
					jaxbFolder.setUrn(shares[i]);
					jaxbFolderContent.getFolders().getFolder().add(jaxbFolder);
				}
			}
			status = HttpServletResponse.SC_OK;
			response.setStatus(status);
			response.setContentType("application/xml");
			writeContent(jaxbFolderContent, null, response.getWriter());
		} catch (IOException e) {
			// Write and marshalling failures are logged under the same key and return 500 rather
			// than throwing.
			status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
			LogUtils.error("com.ibm.rqm.execution.service", e,
					"EXEC_RESOURCE_GET_HANDLER_ERROR2", new Object[] { e
							.getMessage() });

		} catch (JAXBException e) {
			status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
			LogUtils.error("com.ibm.rqm.execution.service", e,
					"EXEC_RESOURCE_GET_HANDLER_ERROR2", new Object[] { e
							.getMessage() });

		}
		return status;
	}

	@Override
	public IItemQueryPage fetchPage(UUID token, int startIndex, int pageSize)
			throws TeamRepositoryException {
		// Returns null: no paged results come from this handler.
		return null;
	}

	@Override
	public IItemQueryPage runPagedQuery(IIntegrationServiceURI iuri,
			Map<String, String> requestHeaders, int maxPageSize,
			boolean includeArchived, IFields fields)
			throws TeamRepositoryException {
		// Returns null, like fetchPage, so paged queries yield no page.
		return null;
	}
}
