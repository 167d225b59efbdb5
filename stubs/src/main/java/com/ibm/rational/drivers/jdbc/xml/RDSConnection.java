// Stand-in for the collected-data driver's connection: the tables a data configuration (XDC file) gives its resource group categories, read for each group from its feed on this server (a raw service called in-process, in the server's own context) into an in-memory database as a statement names them, then queried there.
package com.ibm.rational.drivers.jdbc.xml;

import com.ibm.rational.etl.data.model.ResourceGroup;
import com.ibm.rational.etl.data.model.ResourceGroupCategory;
import com.ibm.rational.etl.data.model.XMLDataConfiguration;
import com.ibm.team.repository.common.transport.ITeamRestService;
import com.ibm.team.repository.service.ServiceRegistry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

final class RDSConnection implements InvocationHandler {

    private final Connection database;

    /** "SCHEMA.TABLE" (upper case) to { the group's url, the table }. */
    private final Map<String, Object[]> tables = new LinkedHashMap<String, Object[]>();

    private final XPath xpath = XPathFactory.newInstance().newXPath();

    RDSConnection(String path) throws SQLException {
        Resource resource = new XMIResourceFactoryImpl().createResource(URI.createFileURI(path));
        try {
            resource.load(null);
        } catch (IOException e) {
            throw new SQLException("Cannot read the data configuration " + path, e); //$NON-NLS-1$
        }
        collect(((XMLDataConfiguration) resource.getContents().get(0)).getResourceGroupCategory());
        database = DriverManager.getConnection("jdbc:h2:mem:"); //$NON-NLS-1$
    }

    Connection proxy() {
        return (Connection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Connection.class }, this);
    }

    @SuppressWarnings("unchecked")
    private void collect(ResourceGroupCategory category) {
        if (category == null) {
            return;
        }
        for (ResourceGroup group : category.getResourceGroup()) {
            for (EObject table : (List<EObject>) get(category, "table")) { //$NON-NLS-1$
                tables.put((group.getName() + '.' + get(table, "name")).toUpperCase(Locale.ENGLISH), new Object[] { group.getUrl(), table }); //$NON-NLS-1$
            }
        }
        for (ResourceGroupCategory child : category.getResourceGroupCategory()) {
            collect(child);
        }
    }

    private static Object get(EObject object, String feature) {
        return object.eGet(object.eClass().getEStructuralFeature(feature));
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getName().equals("prepareStatement")) { //$NON-NLS-1$
            load((String) args[0], null); // the statement is checked against its tables when prepared
        }
        Object result = call(database, method, args);
        if (result instanceof Statement) {
            Class<?> type = result instanceof PreparedStatement ? PreparedStatement.class : Statement.class;
            return statement(type, (Statement) result, args != null && args.length > 0 && args[0] instanceof String ? (String) args[0] : null);
        }
        return result;
    }

    private static Object call(Object target, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** The statement, its tables read in before each execution (the parameters set so far given to their feeds). */
    private Object statement(Class<?> type, final Statement target, final String prepared) {
        final Map<Integer, Object> parameters = new HashMap<Integer, Object>();
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { type }, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                String name = method.getName();
                if (name.startsWith("set") && args != null && args.length >= 2 && args[0] instanceof Integer) { //$NON-NLS-1$
                    parameters.put((Integer) args[0], name.equals("setNull") ? null : args[1]); //$NON-NLS-1$
                } else if (name.startsWith("execute")) { //$NON-NLS-1$
                    load(args != null && args.length > 0 && args[0] instanceof String ? (String) args[0] : prepared, parameters);
                }
                return call(target, method, args);
            }
        });
    }

    /** Creates each table of the configuration the statement names where missing and, given the parameters, fills it from its feed. */
    private void load(String sql, Map<Integer, Object> parameters) throws SQLException {
        for (Map.Entry<String, Object[]> entry : tables.entrySet()) {
            if (sql == null || !Pattern.compile("\\b" + Pattern.quote(entry.getKey()) + "\\b", Pattern.CASE_INSENSITIVE).matcher(sql).find()) { //$NON-NLS-1$ //$NON-NLS-2$
                continue;
            }
            EObject table = (EObject) entry.getValue()[1];
            @SuppressWarnings("unchecked")
            List<EObject> columns = (List<EObject>) get(table, "column"); //$NON-NLS-1$
            // a parameter column's value, as the statement compares it (= ? or = 'text'), goes to the feed and into each row
            Map<String, String> values = new LinkedHashMap<String, String>();
            StringBuilder definition = new StringBuilder();
            for (EObject column : columns) {
                String name = (String) get(column, "name"); //$NON-NLS-1$
                definition.append(definition.length() == 0 ? "" : ", ").append(name).append(' ') //$NON-NLS-1$ //$NON-NLS-2$
                        .append(get(column, "type") == null ? "VARCHAR" : get(column, "type")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                Matcher m = Pattern.compile("\\b" + Pattern.quote(name) + "\\s*=\\s*(\\?|'((?:[^']|'')*)')", Pattern.CASE_INSENSITIVE).matcher(sql); //$NON-NLS-1$ //$NON-NLS-2$
                if (parameters != null && Boolean.TRUE.equals(get(column, "parameter")) && m.find()) { //$NON-NLS-1$
                    Object value = m.group(2) != null ? m.group(2).replace("''", "'") //$NON-NLS-1$ //$NON-NLS-2$
                            : parameters.get(sql.substring(0, m.start()).replaceAll("[^?]", "").length() + 1); //$NON-NLS-1$ //$NON-NLS-2$
                    values.put(name, value == null ? null : value.toString());
                }
            }
            try (Statement s = database.createStatement()) {
                s.execute("CREATE SCHEMA IF NOT EXISTS " + entry.getKey().substring(0, entry.getKey().indexOf('.'))); //$NON-NLS-1$
                s.execute("CREATE TABLE IF NOT EXISTS " + entry.getKey() + " (" + definition + ')'); //$NON-NLS-1$ //$NON-NLS-2$
                if (parameters == null) {
                    continue;
                }
                s.execute("DELETE FROM " + entry.getKey()); //$NON-NLS-1$
            }
            List<Object[]> rows = rows((String) entry.getValue()[0], table, columns, values);
            String marks = String.join(", ", Collections.nCopies(columns.size(), "?")); //$NON-NLS-1$ //$NON-NLS-2$
            try (PreparedStatement insert = database.prepareStatement("INSERT INTO " + entry.getKey() + " VALUES (" + marks + ')')) { //$NON-NLS-1$ //$NON-NLS-2$
                for (Object[] row : rows) {
                    for (int i = 0; i < row.length; i++) {
                        insert.setObject(i + 1, row[i]);
                    }
                    insert.executeUpdate();
                }
            }
        }
    }

    /** The rows of the table's feed below the group's url (each page of it), the parameters added to its query. */
    private List<Object[]> rows(String groupUrl, EObject table, List<EObject> columns, Map<String, String> values) throws SQLException {
        StringBuilder url = new StringBuilder(groupUrl).append('/').append(get(table, "path")); //$NON-NLS-1$
        for (Map.Entry<String, String> value : values.entrySet()) {
            url.append(url.indexOf("?") < 0 ? '?' : '&').append(value.getKey()).append('=') //$NON-NLS-1$
                    .append(value.getValue() == null ? "" : encode(value.getValue())); //$NON-NLS-1$
        }
        List<Object[]> rows = new ArrayList<Object[]>();
        try {
            for (String next = url.toString(); next.length() > 0; ) {
                Document feed = get(next);
                NodeList found = (NodeList) xpath.evaluate((String) get(table, "row"), feed, XPathConstants.NODESET); //$NON-NLS-1$
                for (int n = 0; n < found.getLength(); n++) {
                    Object[] row = new Object[columns.size()];
                    for (int i = 0; i < row.length; i++) {
                        EObject column = columns.get(i);
                        String path = (String) get(column, "xpath"); //$NON-NLS-1$
                        Node node = path == null ? null : (Node) xpath.evaluate(path, found.item(n), XPathConstants.NODE);
                        String text = node == null ? values.get(get(column, "name")) : node.getTextContent().trim(); //$NON-NLS-1$
                        boolean time = text != null && String.valueOf(get(column, "type")).toUpperCase(Locale.ENGLISH).startsWith("TIMESTAMP"); //$NON-NLS-1$
                        row[i] = time ? new Timestamp(DatatypeFactory.newInstance().newXMLGregorianCalendar(text).toGregorianCalendar().getTimeInMillis()) : text;
                    }
                    rows.add(row);
                }
                next = xpath.evaluate("/feed/link[@rel='next']/@href", feed); //$NON-NLS-1$
            }
        } catch (Exception e) {
            throw e instanceof SQLException ? (SQLException) e : new SQLException("Cannot read " + url, e); //$NON-NLS-1$
        }
        return rows;
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8"); //$NON-NLS-1$
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * GET of a URL below /service/ of this server, handed to the registered raw service in-process; the
     * document answered, its names without their namespaces.
     */
    private static Document get(String url) throws Exception {
        String service = url.substring(url.indexOf("/service/") + "/service/".length()); //$NON-NLS-1$ //$NON-NLS-2$
        String interfaceName = service.substring(0, service.indexOf('/'));
        String path = service.substring(interfaceName.length() + 1);
        final Map<String, String[]> parameters = new LinkedHashMap<String, String[]>();
        if (path.indexOf('?') >= 0) {
            for (String pair : path.substring(path.indexOf('?') + 1).split("&")) { //$NON-NLS-1$
                int eq = pair.indexOf('=');
                if (pair.length() > 0) {
                    parameters.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), //$NON-NLS-1$
                            new String[] { eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8") }); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
            path = path.substring(0, path.indexOf('?'));
        }
        ServiceRegistry services = ServiceRegistry.getCurrent();
        Object raw = services.getService(interfaceName);
        if (!(raw instanceof ITeamRestService)) {
            throw new SQLException("No service " + interfaceName + " for " + url); //$NON-NLS-1$ //$NON-NLS-2$
        }
        final String uri = services.getPublicRepositoryURL() + "service/" + interfaceName + '/' + path; //$NON-NLS-1$
        // The request answers only the methods listed below. Any other method gives false, -1 or
        // null, so unlike a servlet container's request, getHeader, getCookies, getAttribute and
        // getSession give null here, and no session is ever created.
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(RDSConnection.class.getClassLoader(),
                new Class<?>[] { HttpServletRequest.class }, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        switch (method.getName()) {
                        case "getMethod": return "GET"; //$NON-NLS-1$ //$NON-NLS-2$
                        case "getRequestURL": return new StringBuffer(uri); //$NON-NLS-1$
                        case "getRequestURI": return uri.substring(uri.indexOf("/service/")); //$NON-NLS-1$ //$NON-NLS-2$
                        case "getParameterMap": return parameters; //$NON-NLS-1$
                        case "getParameter": return parameters.containsKey(args[0]) ? parameters.get(args[0])[0] : null; //$NON-NLS-1$
                        case "getParameterValues": return parameters.get(args[0]); //$NON-NLS-1$
                        case "getParameterNames": return Collections.enumeration(parameters.keySet()); //$NON-NLS-1$
                        case "getHeaders": case "getHeaderNames": case "getAttributeNames": case "getLocales": //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                            return Collections.emptyEnumeration();
                        case "getLocale": return Locale.ENGLISH; //$NON-NLS-1$
                        case "getCharacterEncoding": return "UTF-8"; //$NON-NLS-1$ //$NON-NLS-2$
                        case "getContextPath": case "getServletPath": return ""; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        default:
                            Class<?> type = method.getReturnType();
                            return type == boolean.class ? (Object) Boolean.FALSE : type == int.class ? (Object) Integer.valueOf(-1)
                                    : type == long.class ? (Object) Long.valueOf(-1) : null;
                        }
                    }
                });
        final ByteArrayOutputStream body = new ByteArrayOutputStream();
        final PrintWriter writer = new PrintWriter(new OutputStreamWriter(body, StandardCharsets.UTF_8));
        // This stream always reports itself ready and ignores any write listener given to it,
        // whereas a container's stream in async mode reports when it can take more output and
        // calls the listener's onWritePossible.
        final ServletOutputStream out = new ServletOutputStream() {
            public void write(int b) { body.write(b); }
            public boolean isReady() { return true; }
            public void setWriteListener(WriteListener listener) { }
        };
        final int[] status = { HttpServletResponse.SC_OK };
        // This response drops headers, content type and any message passed to sendError. sendError
        // only records the status code: it neither commits the response nor writes an error page
        // as a container would, and isCommitted always gives false.
        HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(RDSConnection.class.getClassLoader(),
                new Class<?>[] { HttpServletResponse.class }, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        switch (method.getName()) {
                        case "getWriter": return writer; //$NON-NLS-1$
                        case "getOutputStream": return out; //$NON-NLS-1$
                        case "setStatus": case "sendError": status[0] = (Integer) args[0]; return null; //$NON-NLS-1$ //$NON-NLS-2$
                        case "getCharacterEncoding": return "UTF-8"; //$NON-NLS-1$ //$NON-NLS-2$
                        default: return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                        }
                    }
                });
        ((ITeamRestService) raw).perform_GET(path, request, response);
        writer.flush();
        if (status[0] != HttpServletResponse.SC_OK) {
            throw new SQLException(status[0] + " for " + url + ": " + body.toString("UTF-8")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(body.toByteArray()));
        withoutNamespaces(document, document.getDocumentElement());
        return document;
    }

    private static void withoutNamespaces(Document document, Element element) {
        NamedNodeMap map = element.getAttributes();
        List<Attr> attributes = new ArrayList<Attr>();
        for (int i = 0; i < map.getLength(); i++) {
            attributes.add((Attr) map.item(i));
        }
        for (Attr attribute : attributes) {
            if ("xmlns".equals(attribute.getPrefix()) || "xmlns".equals(attribute.getName())) { //$NON-NLS-1$ //$NON-NLS-2$
                element.removeAttributeNode(attribute);
            } else if (attribute.getNamespaceURI() != null) {
                document.renameNode(attribute, null, attribute.getLocalName());
            }
        }
        Element renamed = (Element) document.renameNode(element, null, element.getLocalName());
        for (Node child = renamed.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                withoutNamespaces(document, (Element) child);
            }
        }
    }
}
