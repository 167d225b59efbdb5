/*
 * Helpers of the print code that turn a stored IPrintJob, or the engine's PrintJobDTO, into the
 * DTOs the services and the web use, filling the requester's name by a repository fetch. They also
 * read a resource in process: an absolute href becomes an integration service URI, the integration
 * service marshals it into a fake servlet request and response built from dynamic proxies, and the
 * captured XML loses its declaration and can be unmarshalled. All members are static and keep no
 * state between calls.
 */
package com.ibm.rqm.print.common.util;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.IntegrationServiceURI;
import com.ibm.rqm.print.common.IPrintJob;
import com.ibm.rqm.print.common.exception.PrintException;
import com.ibm.rqm.print.common.rest.dto.PrintJobDTO;
import com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO;
import com.ibm.rqm.print.common.rest.dto.RestFactory;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.xml.bind.JAXBException;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Conversions between the stored print job and its DTOs, and reading of resources through the
 * integration service, shared by the print service and the renderer.
 */
public class PrintUtils {

	/** The string extensions the print job service stores the locale and the detail print type in. */
	private static final String LOCALE_EXTENSION = "locale"; //$NON-NLS-1$
	/**
	 * Key of the string extension that marks a detail print; its value is compared with the string
	 * of PrintType.DETAIL.
	 */
	private static final String PRINT_TYPE_EXTENSION = "printType"; //$NON-NLS-1$

	private PrintUtils() {
	}

	private static boolean isDetail(IPrintJob printJob) {
		// The constant is on the left, so a job without the extension (null) gives false instead
		// of a NullPointerException.
		return PrintType.DETAIL.toString().equals(printJob.getStringExtension(PRINT_TYPE_EXTENSION));
	}

	/** The engine's view of a stored print job. */
	public static final PrintJobDTO printJobToDTO(IPrintJob printJob, IRepositoryItemService repoService) throws PrintException {
		final PrintJobDTO dto = RestFactory.eINSTANCE.createPrintJobDTO();
		dto.setItemId(printJob.getItemId());
		dto.setLocale(printJob.getStringExtension(LOCALE_EXTENSION));
		dto.setFilename(printJob.getName());
		// A detail mark overrides the stored print type; otherwise the stored type string is
		// resolved to a PrintType.
		dto.setPrintType(isDetail(printJob) ? PrintType.DETAIL : PrintType.resolve(printJob.getPrintType()));
		dto.setMimeType(MimeType.resolve(printJob.getMimeType()));
		dto.setStatus(printJob.getStatus());
		dto.setStatusMessage(printJob.getStatusMessage());
		dto.setProgress(printJob.getProgress());
		// The engine DTO keeps the requester and project area as handles; only the web DTOs below
		// flatten them to IDs and a name.
		dto.setRequester(printJob.getRequestor());
		dto.setRequestedTimestamp(printJob.getRequested());
		dto.setProjectArea(printJob.getProjectArea());
		return dto;
	}

	/** The web view of a stored print job. */
	public static final PrintJobWebDTO printJobToWebDTO(IPrintJob printJob, IRepositoryItemService repoService) throws TeamRepositoryException {
		final PrintJobWebDTO dto = RestFactory.eINSTANCE.createPrintJobWebDTO();
		dto.setItemId(printJob.getItemId());
		dto.setLocale(printJob.getStringExtension(LOCALE_EXTENSION));
		dto.setFilename(printJob.getName());
		// Unlike the engine DTO, the web DTO keeps the stored print type string and reports the
		// detail mark as a separate flag.
		dto.setPrintType(printJob.getPrintType());
		dto.setDetail(isDetail(printJob));
		dto.setMimeType(printJob.getMimeType());
		dto.setStatus(printJob.getStatus());
		dto.setStatusMessage(printJob.getStatusMessage());
		dto.setProgress(printJob.getProgress());
		dto.setRequestedTimestamp(printJob.getRequested());
		// The project area is optional; only its item ID is copied.
		if (printJob.getProjectArea() != null) {
			dto.setProjectAreaItemId(printJob.getProjectArea().getItemId());
		}
		setRequester(dto, printJob.getRequestor(), repoService);
		return dto;
	}

	/** The web view of a print job the engine is running. */
	public static final PrintJobWebDTO dtoToWebDTO(PrintJobDTO jobDTO, IRepositoryItemService repoService) throws TeamRepositoryException {
		final PrintJobWebDTO dto = RestFactory.eINSTANCE.createPrintJobWebDTO();
		dto.setItemId(jobDTO.getItemId());
		dto.setLocale(jobDTO.getLocale());
		dto.setFilename(jobDTO.getFilename());
		// With no print type, both the print type and the detail flag stay unset; otherwise the
		// literal is sent, and detail is true only for PrintType.DETAIL.
		if (jobDTO.getPrintType() != null) {
			dto.setPrintType(jobDTO.getPrintType().getLiteral());
			dto.setDetail(jobDTO.getPrintType() == PrintType.DETAIL);
		}
		if (jobDTO.getMimeType() != null) {
			dto.setMimeType(jobDTO.getMimeType().getLiteral());
		}
		dto.setStatus(jobDTO.getStatus());
		dto.setStatusMessage(jobDTO.getStatusMessage());
		dto.setProgress(jobDTO.getProgress());
		final Date requested = jobDTO.getRequestedTimestamp();
		dto.setRequestedTimestamp(requested);
		if (jobDTO.getProjectArea() != null) {
			dto.setProjectAreaItemId(jobDTO.getProjectArea().getItemId());
		}
		setRequester(dto, jobDTO.getRequester(), repoService);
		return dto;
	}

	private static void setRequester(PrintJobWebDTO dto, IContributorHandle requester, IRepositoryItemService repoService) throws TeamRepositoryException {
		// No requester leaves both requester fields unset and skips the repository fetch.
		if (requester == null) {
			return;
		}
		dto.setRequesterItemId(requester.getItemId());
		// Fetches only the name property of the contributor, which is all the web DTO needs.
		final IContributor contributor = (IContributor) repoService.fetchItem(requester, new String[] { "name" }); //$NON-NLS-1$
		dto.setRequesterUserName(contributor.getName());
	}

	/** The integration URI of an absolute resource href (the part from "/resources/" on). */
	public static final IIntegrationServiceURI resolveAbsoluteHref(String href, IProjectAliasService aliasService, IRepositoryItemService repoService) throws PrintException {
		final IntegrationServiceURI uri = new IntegrationServiceURI(aliasService, repoService);
		try {
			uri.parse(href.substring(href.indexOf("/resources/") + 1)); //$NON-NLS-1$
		} catch (IntegrationServiceURIException e) {
			throw new PrintException(e);
		}
		uri.setRequestURL(href);
		return uri;
	}

	/** The resource at the URI, as the integration service writes it, unmarshalled to its JAXB object. */
	public static final Object getJaxbResource(IIntegrationServiceURI uri, IIntegrationService integrationService, IJAXBContextService jaxbService) throws PrintException {
		try {
			// The XML comes from restRequest and is read back with the v2 RQM JAXB context.
			return jaxbService.unmarshalReader(IJAXBContextService.RQM_CONTEXT_PATH_v2, new StringReader(restRequest(uri, integrationService)));
		} catch (PrintException e) {
			// A PrintException from restRequest passes through as is, so it is not wrapped a
			// second time; everything else is wrapped.
			throw e;
		} catch (Exception e) {
			throw new PrintException(e);
		}
	}

	/** The resource at the URI as the integration service writes it (its XML, without the declaration). */
	public static final String restRequest(IIntegrationServiceURI uri, IIntegrationService integrationService) throws PrintException {
		final ByteArrayOutputStream body = new ByteArrayOutputStream();
		try {
			final HttpServletResponse response = getResponse(body);
			// The integration service writes into the proxy response as if it were serving a GET
			// for the URI's string form.
			integrationService.marshal(uri, getRequest(uri.toString()), response);
			// Flushes the proxy's PrintWriter; text written through getWriter would otherwise stay
			// in its buffer and never reach body.
			response.flushBuffer();
			// Decodes as UTF-8, matching the encoding the proxy reports, then the lazy pattern
			// drops each one-line "<?xml ...?>", so '<?xml version="1.0"?><a/>' becomes '<a/>'.
			return body.toString("UTF-8").replaceAll("<\\?xml.*?\\?>", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		} catch (Exception e) {
			throw new PrintException(e);
		}
	}

	/** The JAXB object's XML (without the declaration), to be joined into a larger document. */
	public static final String serializeJaxbToString(Object jaxbObject, IJAXBContextService jaxbService) throws JAXBException {
		final StringWriter writer = new StringWriter();
		// The declaration is turned off through the marshal property, so the result can be
		// embedded directly in another document.
		jaxbService.marshalWriter(IJAXBContextService.RQM_CONTEXT_PATH_v2, jaxbObject, writer,
				Collections.<String, Object> singletonMap(IJAXBContextService.PROPERTY_XML_DECLARATION, Boolean.FALSE));
		return writer.toString();
	}

	/** The date as an XML calendar in GMT. */
	public static final XMLGregorianCalendar toGregorianCalendar(Date date) {
		// The GMT zone makes the XML calendar carry a zero offset whatever the server's default
		// zone is.
		final GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT")); //$NON-NLS-1$
		calendar.setTime(date);
		try {
			return DatatypeFactory.newInstance().newXMLGregorianCalendar(calendar);
		} catch (DatatypeConfigurationException e) {
			// Raised when no DatatypeFactory implementation is available; rethrown unchecked so
			// callers need not declare it.
			throw new IllegalStateException(e);
		}
	}

	/** A GET request for the URL with no parameters, headers or attributes. */
	private static HttpServletRequest getRequest(final String url) {
		// Answers by method name alone, so every overload of a name gets the same result.
		return (HttpServletRequest) Proxy.newProxyInstance(PrintUtils.class.getClassLoader(), new Class<?>[] { HttpServletRequest.class }, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				final String name = method.getName();
				if (name.equals("getMethod")) { //$NON-NLS-1$
					return "GET"; //$NON-NLS-1$
				}
				if (name.equals("getRequestURL")) { //$NON-NLS-1$
					return new StringBuffer(url);
				}
				if (name.equals("getRequestURI")) { //$NON-NLS-1$
					return url;
				}
				if (name.equals("getParameterMap")) { //$NON-NLS-1$
					return Collections.emptyMap();
				}
				// Enumeration methods return empty enumerations rather than null, so callers can
				// iterate them directly.
				if (name.equals("getParameterNames") || name.equals("getHeaderNames") || name.equals("getHeaders") || name.equals("getAttributeNames")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					return Collections.enumeration(Collections.emptyList());
				}
				if (name.equals("getIntHeader")) { //$NON-NLS-1$
					return Integer.valueOf(-1);
				}
				if (name.equals("getDateHeader")) { //$NON-NLS-1$
					return Long.valueOf(-1);
				}
				// Any other method returning boolean gives false and any returning int gives 0;
				// the remaining methods, getHeader and getParameter among them, return null.
				if (method.getReturnType() == boolean.class) {
					return Boolean.FALSE;
				}
				if (method.getReturnType() == int.class) {
					return Integer.valueOf(0);
				}
				return null;
			}
		});
	}

	/** A response whose body goes to the buffer; status and headers are dropped. */
	private static HttpServletResponse getResponse(final ByteArrayOutputStream body) throws Exception {
		// Every byte written goes straight into body; isReady is always true and a write listener
		// is ignored.
		final ServletOutputStream out = new ServletOutputStream() {
			public void write(int b) {
				body.write(b);
			}

			public boolean isReady() {
				return true;
			}

			public void setWriteListener(WriteListener writeListener) {
			}
		};
		// The writer wraps the same stream with UTF-8, so output through getWriter or
		// getOutputStream lands in the same buffer.
		final PrintWriter writer = new PrintWriter(new java.io.OutputStreamWriter(out, "UTF-8")); //$NON-NLS-1$
		return (HttpServletResponse) Proxy.newProxyInstance(PrintUtils.class.getClassLoader(), new Class<?>[] { HttpServletResponse.class }, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				final String name = method.getName();
				if (name.equals("getOutputStream")) { //$NON-NLS-1$
					return out;
				}
				if (name.equals("getWriter")) { //$NON-NLS-1$
					return writer;
				}
				// Only the writer needs flushing; the stream has no buffer of its own.
				if (name.equals("flushBuffer")) { //$NON-NLS-1$
					writer.flush();
					return null;
				}
				if (name.equals("getCharacterEncoding")) { //$NON-NLS-1$
					return "UTF-8"; //$NON-NLS-1$
				}
				if (method.getReturnType() == boolean.class) {
					return Boolean.FALSE;
				}
				if (method.getReturnType() == int.class) {
					// Int methods such as getStatus report 200; setters and other void or object
					// methods return null, so status and headers are dropped.
					return Integer.valueOf(200);
				}
				return null;
			}
		});
	}
}
