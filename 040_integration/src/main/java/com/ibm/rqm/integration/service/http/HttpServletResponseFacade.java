package com.ibm.rqm.integration.service.http;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

/**
 * Wraps a response for a handler: status, error message and redirect are recorded instead of
 * being sent, so the caller chooses the final reply. A handler that writes a body takes the
 * response over (isCommitted), and its recorded status goes to the real response first.
 */
public class HttpServletResponseFacade extends HttpServletResponseWrapper {

	private int statusCode = SC_OK;
	private String errMsg;
	private String redirect;
	/**
	 * Set once, on the first call to getOutputStream or getWriter.
	 */
	private boolean written;

	public HttpServletResponseFacade(HttpServletResponse response) {
		super(response);
	}

	@Override
	public void setStatus(int sc) {
		statusCode = sc;
	}

	@Override
	public void sendError(int sc) throws IOException {
		statusCode = sc;
	}

	@Override
	public void sendError(int sc, String msg) throws IOException {
		statusCode = sc;
		errMsg = msg;
	}

	@Override
	public void sendRedirect(String location) throws IOException {
		// 302. The location is only recorded; the caller reads it back through getRedirect.
		statusCode = SC_MOVED_TEMPORARILY;
		redirect = location;
	}

	@Override
	public int getStatus() {
		return statusCode;
	}

	@Override
	public ServletOutputStream getOutputStream() throws IOException {
		takeOver();
		return super.getOutputStream();
	}

	@Override
	public PrintWriter getWriter() throws IOException {
		takeOver();
		return super.getWriter();
	}

	/**
	 * The recorded status reaches the real response only once, before any body is written. Later
	 * setStatus calls change only the recorded value.
	 */
	private void takeOver() {
		if (!written) {
			written = true;
			super.setStatus(statusCode);
		}
	}

	@Override
	public boolean isCommitted() {
		// Reports committed once the handler has taken over, so the caller does not send a second
		// reply.
		return written || super.isCommitted();
	}

	public int getStatusCode() {
		return statusCode;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public String getRedirect() {
		return redirect;
	}
}
