// Stand-in for the team-server platform's server start: boots the extension registry with every plugins/*/plugin.xml on the classpath, initialises the EMF packages registered there, makes a bundle per part and starts the plug-in classes their roots name, creates the services, the settings' users and project areas, and serves HTTP (services, sign-in, the discovery document and the parts' servlets).
package com.ibm.team.repository.service.internal;

import com.ibm.team.repository.service.ServiceRegistry;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.servlet.Servlet;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.internal.runtime.InternalPlatform;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.IRegistryProvider;
import org.eclipse.core.runtime.spi.RegistryContributor;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.w3c.dom.Element;

public final class TeamServer {

    /** The registry of the running server, handed out by the default registry provider. */
    private static volatile IExtensionRegistry currentRegistry;

    private final Server http;
    private final ServiceRegistry services;
    /** The runtime's context if this server started the runtime, else null. */
    private final BundleContext platform;
    /** The started plug-in classes with their contexts, in start order. */
    private final Map<BundleActivator, BundleContext> plugins;

    private TeamServer(Server http, ServiceRegistry services, BundleContext platform, Map<BundleActivator, BundleContext> plugins) {
        this.http = http;
        this.services = services;
        this.platform = platform;
        this.plugins = plugins;
    }

    /** Starts the server with the settings file given as argument (default: server.properties). */
    public static void main(String[] args) throws Exception {
        Properties settings = new Properties();
        try (InputStream in = new FileInputStream(new File(args.length > 0 ? args[0] : "server.properties"))) { //$NON-NLS-1$
            settings.load(in);
        }
        TeamServer server = start(settings);
        System.out.println("Server listening on port " + server.getPort()); //$NON-NLS-1$
        server.http.join();
    }

    public static TeamServer start(Properties settings) throws Exception {
        Object token = new Object();
        IExtensionRegistry registry = RegistryFactory.createRegistry(null, token, null);
        Map<String, String> ids = new LinkedHashMap<String, String>(); // part -> plug-in id of its plugin.xml root (default: the part)
        Map<String, String> activators = new LinkedHashMap<String, String>(); // part -> plug-in class named by its plugin.xml root
        for (URL plugins : java.util.Collections.list(TeamServer.class.getClassLoader().getResources("plugins"))) { //$NON-NLS-1$
            File[] parts = "file".equals(plugins.getProtocol()) ? new File(plugins.toURI()).listFiles() : null; //$NON-NLS-1$
            for (File part : parts == null ? new File[0] : sortByName(parts)) {
                File descriptor = new File(part, "plugin.xml"); //$NON-NLS-1$
                if (!descriptor.isFile()) {
                    continue;
                }
                try (InputStream in = new FileInputStream(descriptor)) {
                    if (!registry.addContribution(in, new RegistryContributor(part.getName(), part.getName(), null, null),
                            false, descriptor.getPath(), null, token)) {
                        throw new IllegalStateException("Cannot read " + descriptor); //$NON-NLS-1$
                    }
                }
                Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(descriptor).getDocumentElement();
                ids.put(part.getName(), root.getAttribute("id").isEmpty() ? part.getName() : root.getAttribute("id")); //$NON-NLS-1$ //$NON-NLS-2$
                if (!root.getAttribute("class").isEmpty()) { //$NON-NLS-1$
                    activators.put(part.getName(), root.getAttribute("class")); //$NON-NLS-1$
                }
            }
        }
        currentRegistry = registry;
        if (RegistryFactory.getRegistry() == null) {
            RegistryFactory.setDefaultRegistryProvider(new IRegistryProvider() {
                public IExtensionRegistry getRegistry() {
                    return currentRegistry;
                }
            });
        }
        for (IConfigurationElement element : registry.getConfigurationElementsFor("org.eclipse.emf.ecore.generated_package")) { //$NON-NLS-1$
            // a generated package registers itself under its namespace when first initialised
            Class.forName(element.getAttribute("class")).getField("eINSTANCE").get(null); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // a bundle per part; the plug-in classes start as on the platform: the runtime first, then each plug-in with its bundle
        // (the runtime once: a server started before in this JVM and not stopped keeps it)
        PluginContext.resetBundles();
        Map<String, BundleContext> contexts = new LinkedHashMap<String, BundleContext>();
        for (Map.Entry<String, String> id : ids.entrySet()) {
            contexts.put(id.getKey(), PluginContext.create(id.getValue(), id.getKey()));
        }
        BundleContext platform = InternalPlatform.getDefault().isRunning() ? null : PluginContext.create("org.eclipse.core.runtime", null); //$NON-NLS-1$
        if (platform != null) {
            if (System.getProperty("osgi.nl") == null) { // the framework's locale, as the framework sets it //$NON-NLS-1$
                System.setProperty("osgi.nl", Locale.getDefault().toString()); //$NON-NLS-1$
            }
            InternalPlatform.getDefault().start(platform);
        }
        Map<BundleActivator, BundleContext> plugins = new LinkedHashMap<BundleActivator, BundleContext>();
        for (Map.Entry<String, String> activator : activators.entrySet()) {
            BundleActivator plugin = (BundleActivator) Class.forName(activator.getValue()).newInstance();
            BundleContext context = contexts.get(activator.getKey());
            plugin.start(context);
            plugins.put(plugin, context);
        }
        for (IConfigurationElement element : registry.getConfigurationElementsFor("org.eclipse.emf.ecore.generated_package")) { //$NON-NLS-1$
            // EMF may have put a descriptor in place of a generated package (reading the registry): resolving puts the package back
            EPackage.Registry.INSTANCE.getEPackage(element.getAttribute("uri")); //$NON-NLS-1$
        }
        // the start runs in the server's own context (TeamServiceContext), as its admin
        ItemStore store = ItemStore.reset();
        ServiceRegistry services = new ServiceRegistry(settings);
        Directory directory = new Directory(settings);
        Server http = new Server(Integer.parseInt(settings.getProperty("port", "9443").trim())); //$NON-NLS-1$ //$NON-NLS-2$
        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
        context.setContextPath(settings.getProperty("context", "/").trim()); //$NON-NLS-1$ //$NON-NLS-2$
        // the port is bound first, so that the services know the server's public URL when they are created
        ((ServerConnector) http.getConnectors()[0]).open();
        services.setPublicRepositoryURL(settings.getProperty("publicURI", "http://localhost:" //$NON-NLS-1$ //$NON-NLS-2$
                + ((ServerConnector) http.getConnectors()[0]).getLocalPort() + context.getContextPath()).trim());
        services.start(registry);
        directory.createItems(services, store);
        SignInServlet signIn = new SignInServlet(directory);
        for (String path : SignInServlet.PATHS) {
            context.addServlet(new ServletHolder(signIn), path);
        }
        String discovery = ((com.ibm.team.repository.service.IServerDescriptionService) services.getService(
                com.ibm.team.repository.service.IServerDescriptionService.class.getName())).getJazzTeamServerDiscoveryService();
        context.addServlet(new ServletHolder(new RootServicesServlet(discovery, settings.getProperty("infocenterRoot"), //$NON-NLS-1$
                com.ibm.team.repository.common.UUID.generate().getUuidValue())), "/rootservices"); //$NON-NLS-1$
        ServletHolder dispatch = new ServletHolder(new ServiceServlet(services));
        context.addServlet(dispatch, "/service/*"); //$NON-NLS-1$
        context.addServlet(dispatch, "/secure/service/*"); //$NON-NLS-1$
        for (IConfigurationElement servlet : registry.getConfigurationElementsFor("org.eclipse.equinox.http.registry.servlets")) { //$NON-NLS-1$
            if (servlet.getAttribute("service") != null) { //$NON-NLS-1$
                // <servlet alias="/x" service="<raw service interface>"/>: the raw service also answers at <context>/x/<path>
                context.addServlet(new ServletHolder(new ServiceServlet(services, servlet.getAttribute("service"))), //$NON-NLS-1$
                        servlet.getAttribute("alias") + "/*"); //$NON-NLS-1$ //$NON-NLS-2$
                continue;
            }
            context.addServlet(new ServletHolder(new PartServlet((Servlet) Class.forName(servlet.getAttribute("class")).newInstance())), //$NON-NLS-1$
                    servlet.getAttribute("alias") + "/*"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        http.setHandler(context);
        http.start();
        return new TeamServer(http, services, platform, plugins);
    }

    private static File[] sortByName(File[] files) {
        Arrays.sort(files);
        return files;
    }

    /** The port the server listens on (the settings' port, or the one chosen for port 0). */
    public int getPort() {
        return ((ServerConnector) http.getConnectors()[0]).getLocalPort();
    }

    public void stop() throws Exception {
        http.stop();
        services.stop();
        List<BundleActivator> started = new ArrayList<BundleActivator>(plugins.keySet());
        Collections.reverse(started);
        for (BundleActivator plugin : started) {
            plugin.stop(plugins.get(plugin));
        }
        if (platform != null) {
            InternalPlatform.getDefault().stop(platform);
        }
    }
}
