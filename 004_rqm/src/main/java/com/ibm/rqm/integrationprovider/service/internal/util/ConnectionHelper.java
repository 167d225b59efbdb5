/*
 * Wraps one Team Concert connection description, together with the service provider's credentials,
 * to issue HTTP GET requests against the remote repository and parse the JSON replies.
 * getRemoteTeamServer builds an authenticated server. getConnection turns a path, an optional
 * ".json" suffix, a query, the repository URL and a service name into a REST connection.
 * performGet and performFeedGet combine these steps and hand the connection to jsonGet or
 * jsonArrayGet, which set the Accept header, perform the GET, parse the body and close the stream.
 * Connect and read failures are logged or swallowed, so these calls return null rather than throw.
 */
package com.ibm.rqm.integrationprovider.service.internal.util;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.integrationprovider.common.IServiceProvider;
import com.ibm.rqm.integrationprovider.common.ITeamConcertConnection;
import com.ibm.rqm.integrationprovider.common.ITeamConcertConnectionHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.transport.ICertificateValidator;

import com.ibm.team.repository.common.transport.TeamServerConfiguration;
import com.ibm.team.repository.transport.client.ITeamRestServiceClient;
import com.ibm.team.repository.transport.client.RemoteTeamServer;
import com.ibm.team.repository.transport.client.TeamRestServiceClient;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;

public class ConnectionHelper
{
    public static final String REST_SERVICE = "com.ibm.team.workitem.service.internal.roa.IRestService";
    /**
     * Already percent-encoded, with the braces included as %7B and %7D.
     */
    public static final String DEFAULT_REST_SERVICE = "%7Bdefault%7D";

    public static final String VIRTUAL_REST_SERVICE = "com.ibm.team.repository.common.internal.IVirtualRestService";

    /**
     * Item handles built from fixed item IDs with a null state ID, so they name the same item in
     * every run without needing a stored lookup.
     */
    public static final ITeamConcertConnectionHandle DEFAULT_DEFECTS_CONNECTION = (ITeamConcertConnectionHandle) ITeamConcertConnection.ITEM_TYPE.createItemHandle(
                                                                                                                                     UUID.valueOf("_R9eNoV7FEd2Ht6IDSOp-8w"),
                                                                                                                                     null);
    public static final ITeamConcertConnectionHandle DEFAULT_REQUIREMENTS_CONNECTION = (ITeamConcertConnectionHandle) ITeamConcertConnection.ITEM_TYPE.createItemHandle(
                                                                                                                                     UUID.valueOf("_R9eNoV7FEd2Ht6IDSOp-99"),
                                                                                                                                     null);

    /**
     * Set only in the constructors. Its repository URL is the base for every location and server
     * the helper builds.
     */
    private final ITeamConcertConnection fConnection;
    /**
     * Private and assigned only in the constructors. It supplies the user name and password each
     * time getRemoteTeamServer is called.
     */
    private IServiceProvider fServiceProvider;

    private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.buildintegration.service");
    private static final Class<ConnectionHelper> clazz = ConnectionHelper.class;
    /**
     * Passed to setSocketTimeout for every server built by getRemoteTeamServer.
     */
    private static final int SOCKET_TIME_OUT = 300000;

    public ConnectionHelper(ITeamConcertConnection connection, IServiceProvider serviceProvider)
    {
        fConnection = connection;
        fServiceProvider = serviceProvider;
    }

    public ConnectionHelper(ITeamConcertConnection connection, String providerTypeId, IServiceProvider serviceProvider)
    {
        fConnection = connection;
        fServiceProvider = serviceProvider;
    }

    /**
     * Each call creates a new helper. No instance is cached or shared between callers.
     */
    public static ConnectionHelper getDefault(IServiceProvider serviceProvider, ITeamConcertConnection connection) throws TeamRepositoryException
    {
        return new ConnectionHelper(connection, serviceProvider);
    }

    public static ConnectionHelper getDefault(IServiceProvider serviceProvider, ITeamConcertConnection connection, String providerTypeId)
            throws TeamRepositoryException
    {
        return new ConnectionHelper(connection, providerTypeId, serviceProvider);
    }

    public ITeamConcertConnection getConnectionDescription()
    {
        return fConnection;
    }

    /**
     * Returns null when the GET fails or the body cannot be read as a JSON object. Callers must
     * check for null rather than expect an exception.
     */
    public JSONObject performGet(String service, RemoteTeamServer server, String path, String query, boolean typeJson) throws TeamRepositoryException
    {
        ITeamRestServiceClient.IRestClientConnection connection = getConnection(service, server, path, query, typeJson);
        JSONObject result = jsonGet(connection);
        return result;
    }

    /**
     * Never appends ".json" to the path, and parses the reply as an array. Failures give null, the
     * same as performGet.
     */
    public JSONArray performFeedGet(String service, RemoteTeamServer server, String path, String query) throws TeamRepositoryException
    {
        ITeamRestServiceClient.IRestClientConnection connection = getConnection(service, server, path, query, false);
        JSONArray result = jsonArrayGet(connection);
        return result;
    }

    public ITeamRestServiceClient.IRestClientConnection getConnection(String service, RemoteTeamServer server, String path, String query, boolean typeJson)
            throws TeamRepositoryException
    {
        URI uri = null;
        try
        {
            StringBuilder jsonPath = new StringBuilder();
            jsonPath.append(path);
            if (typeJson)
            {
                jsonPath.append(".json"); //$NON-NLS-1$
            }
            // The five-argument URI constructor quotes illegal characters and always quotes '%',
            // so pre-encoded input is encoded twice. For example, path "items", typeJson true and
            // query "a=b c" give the relative URI "items.json?a=b%20c".
            uri = new URI(null, null, jsonPath.toString(), query, null);
        }
        catch (URISyntaxException e)
        {
            throw new TeamRepositoryException(e);
        }
        Location location = Location.location(uri);
        // Resolves the relative URI against this connection's repository URL and the given service
        // name. The result is absolute, so the query and path above are kept.
        location = Location.location(location, fConnection.getRepositoryUrl(), service);
        // A new REST client is built for every call, bound to the caller-supplied server and
        // service. Nothing is pooled between requests.
        TeamRestServiceClient restClient = new TeamRestServiceClient(server, service, null);
        return restClient.getConnection(location);
    }

    /**
     * Get an RemoteTeamServer instance for the connection
     */
    public RemoteTeamServer getRemoteTeamServer()
    {
        ICertificateValidator certValidator = null;
        RemoteTeamServer server = new RemoteTeamServer(fConnection.getRepositoryUrl(), certValidator);

        // Credentials are read fresh from the service provider on each call. A change to the
        // provider's credentials therefore takes effect on the next server built.
        server.setCredentials(fServiceProvider.getUserCredentials().getUserName(), fServiceProvider.getUserCredentials().getUserPassword());
        TeamServerConfiguration configuration = new TeamServerConfiguration();
        // The configuration returned by setSocketTimeout is the one kept and installed on the
        // server.
        configuration = configuration.setSocketTimeout(SOCKET_TIME_OUT);
        server.setConfiguration(configuration);
        return server;
    }

    private static JSONObject jsonGet(ITeamRestServiceClient.IRestClientConnection connection) throws TeamRepositoryException
    {
        final String methodName = "jsonGet";
        logger.trace(clazz, methodName, new StringBuilder("BuildIntegration connecting to server: ").append(connection.getServiceUri()).toString());
        // Switch to text/json 
        JSONObject result = null;
        // The Accept header must be set before doGet, because it is sent with that request.
        connection.addRequestHeader("Accept", "text/json"); //$NON-NLS-1$ //$NON-NLS-2$
        ITeamRestServiceClient.IRestClientConnection.Response response = null;
        try
        {
            try
            {
                // Any exception from doGet leaves response null. The method then skips parsing and
                // returns null instead of propagating the failure.
                response = connection.doGet();
            }
            catch (Exception e)
            {
                {
                    // TODO externalise the projectAreaName value as method parameter
                    String projectAreaName = "N/A"; //$NON-NLS-1$
                    String connectionURI = connection.getServiceUri();
                    // The project area name is logged as the literal "N/A", alongside the URI and
                    // the failure text.
                    logger.error(clazz, methodName, "CALM_CONNECT_ERROR", new Object[] { projectAreaName, connectionURI, e.getLocalizedMessage() });
                    if (connection.getResponse() != null && connection.getResponse().getResponseStream() != null)
                    {
                        // Closes any partial response left on the connection after the failed GET.
                        // An IOException from this close falls through to the outer catch, which
                        // also yields null.
                        connection.getResponse().getResponseStream().close();
                    }
                }
            }
            if (response != null)
            {
                logger.trace(clazz, methodName, new StringBuilder("BuildIntegration successfully connected.").toString());
                InputStream inStream = response.getResponseStream();
                // InputStreamReader without a charset decodes the body with the platform default
                // encoding.
                result = JSONObject.parse(new BufferedReader(new InputStreamReader(inStream)));
            }
        }
        catch (IOException e)
        {
            // A read or parse error gives the same null as a failed connection, so callers cannot
            // tell the two apart.
            result = null;
        }
        finally
        {
            if (response != null && response.getResponseStream() != null)
            {
                // Runs on every exit path once a response exists, so the stream is released even
                // after a parse error.
                silentClose(response.getResponseStream());
            }
        }
        return result;
    }

    /**
     * Mirrors jsonGet step for step, but parses the body as a JSONArray for feed results.
     */
    private static JSONArray jsonArrayGet(ITeamRestServiceClient.IRestClientConnection connection) throws TeamRepositoryException
    {
        final String methodName = "jsonArrayGet";
        logger.trace(clazz, methodName, new StringBuilder("BuildIntegration connecting to server: ").append(connection.getServiceUri()).toString());
        JSONArray result = null;
        connection.addRequestHeader("Accept", "text/json"); //$NON-NLS-1$ //$NON-NLS-2$
        ITeamRestServiceClient.IRestClientConnection.Response response = null;
        try
        {
            try
            {
                response = connection.doGet();
            }
            catch (Exception e)
            {
                {
                    // TODO externalise the projectAreaName value as method parameter
                    String projectAreaName = "N/A"; //$NON-NLS-1$
                    String connectionURI = connection.getServiceUri();
                    // Logs the same error key and "N/A" project name as jsonGet, so both failures
                    // look alike in the log.
                    logger.error(clazz, methodName, "CALM_CONNECT_ERROR", new Object[] { projectAreaName, connectionURI, e.getLocalizedMessage() });
                    if (connection.getResponse() != null && connection.getResponse().getResponseStream() != null)
                    {
                        connection.getResponse().getResponseStream().close();
                    }
                }
            }
            if (response != null)
            {
                logger.trace(clazz, methodName, new StringBuilder("BuildIntegration successfully connected.").toString());
                InputStream inStream = response.getResponseStream();
                result = JSONArray.parse(new BufferedReader(new InputStreamReader(inStream)));
            }
        }
        catch (IOException e)
        {
            // Read or parse failures give null, just as in jsonGet.
            result = null;
        }
        finally
        {
            if (response != null && response.getResponseStream() != null)
            {
                silentClose(response.getResponseStream());
            }
        }
        return result;
    }

    /**
     * Swallows the IOException, so a failed close in a finally block cannot replace the result
     * already computed or the exception already in flight.
     */
    private static void silentClose(Closeable closeable)
    {
        try
        {
            closeable.close();
        }
        catch (IOException e)
        {
        }
    }

    /**
     * If the given item is a working copy return it, otherwise return working copy of the item.
     * @param item
     * @return workingCopy
     */
    @SuppressWarnings("unchecked")
    public static <T extends IItem> T ensureWorkingCopy(T item)
    {

        // The cast to T is unchecked because of erasure. A working copy of another type would only
        // fail later, where the caller uses it as T.
        return item.isWorkingCopy() ? item : (T) item.getWorkingCopy();

    }

}
