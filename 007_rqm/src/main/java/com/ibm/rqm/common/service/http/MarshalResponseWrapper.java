/*
 * Captures what a marshaller writes into one in-memory byte buffer, whether it uses the writer or
 * the output stream, and decodes it on demand. The wrapped response is a proxy that keeps nothing,
 * so the wrapper itself tracks only content type and character encoding. The writer is created on
 * the first getWriter call with the encoding current at that moment, and later encoding changes
 * are ignored. Set the content type or encoding before asking for the writer.
 */
package com.ibm.rqm.common.service.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

/**
 * A response kept in memory, for marshalling a resource without answering a request: what the
 * marshaller writes (through the writer or the output stream) is read back with
 * {@link #getResponseContent()}. Headers and status are not kept.
 */
public class MarshalResponseWrapper extends HttpServletResponseWrapper {

    /** The response under the wrapper: it keeps nothing and answers defaults. */
    private static final HttpServletResponse NO_RESPONSE = (HttpServletResponse) Proxy.newProxyInstance(
            MarshalResponseWrapper.class.getClassLoader(), new Class<?>[] { HttpServletResponse.class },
            new InvocationHandler() {
                // Gives every delegated call a default: false for boolean results, 0 for int
                // results and null for all others, including void.
                public Object invoke(Object proxy, Method method, Object[] args) {
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) {
                        return Boolean.FALSE;
                    }
                    if (type == int.class) {
                        return Integer.valueOf(0);
                    }
                    return null;
                }
            });

    /**
     * Shared sink of both the writer and the output stream.
     */
    private final ByteArrayOutputStream content = new ByteArrayOutputStream();

    private String characterEncoding = "UTF-8"; //$NON-NLS-1$

    private String contentType;

    /**
     * Created lazily; once set, it fixes the character encoding.
     */
    private PrintWriter writer;

    private ServletOutputStream outputStream;

    public MarshalResponseWrapper() {
        super(NO_RESPONSE);
    }

    /** The text written so far, decoded with the response's character encoding. */
    public String getResponseContent() throws UnsupportedEncodingException {
        // The PrintWriter buffers, so text not yet flushed would be missing from the buffer.
        if (writer != null) {
            writer.flush();
        }
        // Decodes with the same charset the writer encoded with.
        return content.toString(characterEncoding);
    }

    @Override
    public PrintWriter getWriter() throws IOException {
        if (writer == null) {
            writer = new PrintWriter(new OutputStreamWriter(content, characterEncoding));
        }
        return writer;
    }

    @Override
    public ServletOutputStream getOutputStream() {
        if (outputStream == null) {
            outputStream = new ServletOutputStream() {
                @Override
                public void write(int b) {
                    // Appends the low byte as is, with no character encoding.
                    content.write(b);
                }

                @Override
                public boolean isReady() {
                    return true;
                }

                @Override
                public void setWriteListener(WriteListener listener) {
                }
            };
        }
        return outputStream;
    }

    @Override
    public void flushBuffer() throws IOException {
        if (writer != null) {
            writer.flush();
        }
    }

    @Override
    public void setCharacterEncoding(String charset) {
        // Null is ignored, and so is any change after the writer exists, because its bytes already
        // use the old charset.
        if (charset != null && writer == null) {
            characterEncoding = charset;
        }
    }

    @Override
    public String getCharacterEncoding() {
        return characterEncoding;
    }

    @Override
    public void setContentType(String type) {
        contentType = type;
        // The search is case-insensitive, but the charset is cut from the original string:
        // "text/xml; charset=ISO-8859-1" finds index 10, and substring(18) yields "ISO-8859-1".
        int charset = type == null ? -1 : type.toLowerCase().indexOf("charset="); //$NON-NLS-1$
        if (charset >= 0) {
            setCharacterEncoding(type.substring(charset + 8).trim());
        }
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    @Override
    public boolean isCommitted() {
        // Never committed, so callers may always go on setting headers or the content type.
        return false;
    }
}
