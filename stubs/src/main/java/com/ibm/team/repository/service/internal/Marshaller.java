// Stand-in for the team-server platform's REST marshalling: return values and errors as JSON, or as XML when the client accepts XML and not JSON
// or names no type (no Accept header, or one naming neither JSON nor any type alone).
package com.ibm.team.repository.service.internal;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.LicenseNotGrantedException;
import com.ibm.team.repository.common.PermissionDeniedException;
import com.ibm.team.repository.common.UUID;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.LogFactory;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

final class Marshaller {

    /** XML unless the client accepts JSON or any type alone (curl's default): the SOAP-like envelope the scan adapter (010) reads. */
    private static boolean wantsXml(HttpServletRequest request) {
        String accept = request.getHeader("Accept"); //$NON-NLS-1$
        return accept == null || !accept.contains("json") && !accept.trim().equals("*/*"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    static void writeResult(Object value, HttpServletRequest request, HttpServletResponse response) throws IOException {
        StringBuilder out = new StringBuilder();
        if (wantsXml(request)) {
            response.setContentType("text/xml;charset=UTF-8"); //$NON-NLS-1$
            out.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body><response>"); //$NON-NLS-1$
            if (isList(value) || value instanceof EObject) {
                xml("returnValue", value, out); //$NON-NLS-1$
            } else {
                out.append("<returnValue>"); //$NON-NLS-1$
                xml("value", value, out); //$NON-NLS-1$
                out.append("</returnValue>"); //$NON-NLS-1$
            }
            out.append("</response></soapenv:Body></soapenv:Envelope>"); //$NON-NLS-1$
        } else {
            response.setContentType("application/json;charset=UTF-8"); //$NON-NLS-1$
            json(value, out);
        }
        response.getWriter().write(out.toString());
    }

    /** Answers the exception: 403 for permission and licence refusals, 404 for missing items, 400 for bad arguments, else 500. */
    static void writeError(Throwable error, HttpServletRequest request, HttpServletResponse response) throws IOException {
        int status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
        if (error instanceof PermissionDeniedException || error instanceof LicenseNotGrantedException) {
            status = HttpServletResponse.SC_FORBIDDEN;
        } else if (error instanceof ItemNotFoundException) {
            status = HttpServletResponse.SC_NOT_FOUND;
        } else if (error instanceof IllegalArgumentException) {
            status = HttpServletResponse.SC_BAD_REQUEST;
        } else {
            LogFactory.getLog(Marshaller.class).error(request.getRequestURI(), error);
        }
        response.setStatus(status);
        StringBuilder out = new StringBuilder();
        if (wantsXml(request)) {
            response.setContentType("text/xml;charset=UTF-8"); //$NON-NLS-1$
            out.append("<error><errorClass>").append(escape(error.getClass().getName())).append("</errorClass><errorMessage>") //$NON-NLS-1$ //$NON-NLS-2$
                    .append(escape(String.valueOf(error.getMessage()))).append("</errorMessage></error>"); //$NON-NLS-1$
        } else {
            response.setContentType("application/json;charset=UTF-8"); //$NON-NLS-1$
            out.append("{\"errorClass\":").append(quote(error.getClass().getName())).append(",\"errorMessage\":") //$NON-NLS-1$ //$NON-NLS-2$
                    .append(error.getMessage() == null ? "null" : quote(error.getMessage())).append('}'); //$NON-NLS-1$
        }
        response.getWriter().write(out.toString());
    }

    /** A value as text: UUIDs by their id, dates in milliseconds, EMF enumerators by literal. */
    private static String scalar(Object value) {
        if (value instanceof UUID) {
            return ((UUID) value).getUuidValue();
        } else if (value instanceof Date) {
            return String.valueOf(((Date) value).getTime());
        } else if (value instanceof Enumerator) {
            return ((Enumerator) value).getLiteral();
        }
        return String.valueOf(value);
    }

    private static Object[] elements(Object value) {
        if (value instanceof Collection) {
            return ((Collection<?>) value).toArray();
        }
        Object[] elements = new Object[Array.getLength(value)];
        for (int i = 0; i < elements.length; i++) {
            elements[i] = Array.get(value, i);
        }
        return elements;
    }

    /** A handle (not a full item) is written as its item id only. */
    private static boolean isHandle(Object value) {
        return value instanceof IItemHandle && !(value instanceof IItem);
    }

    private static boolean isList(Object value) {
        return value instanceof Collection || value != null && value.getClass().isArray();
    }

    /** Whether the feature is written: set, and not a reference back to a container. */
    private static boolean written(EObject object, EStructuralFeature feature) {
        return object.eIsSet(feature) && !(feature instanceof EReference && ((EReference) feature).isContainer());
    }

    private static void json(Object value, StringBuilder out) {
        if (value == null || value instanceof Boolean || value instanceof Number) {
            out.append(value);
        } else if (isList(value)) {
            out.append('[');
            Object[] elements = elements(value);
            for (int i = 0; i < elements.length; i++) {
                out.append(i > 0 ? "," : ""); //$NON-NLS-1$ //$NON-NLS-2$
                json(elements[i], out);
            }
            out.append(']');
        } else if (isHandle(value)) {
            out.append("{\"itemId\":"); //$NON-NLS-1$
            json(((IItemHandle) value).getItemId(), out);
            out.append('}');
        } else if (value instanceof EObject) {
            EObject object = (EObject) value;
            out.append('{');
            boolean first = true;
            for (EStructuralFeature feature : object.eClass().getEAllStructuralFeatures()) {
                if (written(object, feature)) {
                    out.append(first ? "" : ",").append(quote(feature.getName())).append(':'); //$NON-NLS-1$ //$NON-NLS-2$
                    json(object.eGet(feature), out);
                    first = false;
                }
            }
            out.append('}');
        } else {
            out.append(quote(scalar(value)));
        }
    }

    private static void xml(String name, Object value, StringBuilder out) {
        if (isList(value)) {
            for (Object element : elements(value)) {
                xml(name, element, out);
            }
            return;
        }
        out.append('<').append(name).append('>');
        if (value instanceof EObject && !isHandle(value)) {
            EObject object = (EObject) value;
            for (EStructuralFeature feature : object.eClass().getEAllStructuralFeatures()) {
                if (written(object, feature)) {
                    xml(feature.getName(), object.eGet(feature), out);
                }
            }
        } else if (isHandle(value)) {
            xml("itemId", ((IItemHandle) value).getItemId(), out); //$NON-NLS-1$
        } else if (value != null) {
            out.append(escape(scalar(value)));
        }
        out.append("</").append(name).append('>'); //$NON-NLS-1$
    }

    static String quote(String text) {
        StringBuilder out = new StringBuilder("\""); //$NON-NLS-1$
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c)); //$NON-NLS-1$
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    }
}
