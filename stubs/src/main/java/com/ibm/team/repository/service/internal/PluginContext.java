// Stand-in for the OSGi framework's side of the parts' plug-ins: a bundle per part (its files are the classpath resources under plugins/<part>/), the bundle context a plug-in class gets, and the platform services the runtime's InternalPlatform looks up: environment info, the log service handing on to commons-logging, the log reader, the bundles by symbolic name, all bundles.
package com.ibm.team.repository.service.internal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.equinox.log.ExtendedLogReaderService;
import org.eclipse.equinox.log.ExtendedLogService;
import org.eclipse.equinox.log.Logger;
import org.eclipse.osgi.service.environment.EnvironmentInfo;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.framework.ServiceReference;
import org.osgi.service.packageadmin.PackageAdmin;

final class PluginContext {

    private static long lastBundleId;

    /** The bundles of the running server's parts by symbolic name. */
    private static volatile Map<String, Bundle> bundles = Collections.synchronizedMap(new LinkedHashMap<String, Bundle>());

    private PluginContext() {
    }

    /** Forgets the bundles of the server started before. */
    static void resetBundles() {
        bundles = Collections.synchronizedMap(new LinkedHashMap<String, Bundle>());
    }

    /**
     * A bundle context whose bundle has the given symbolic name and, when the part's folder is
     * given, finds its entries under plugins/<part>/ on the classpath and is found by its name.
     */
    static BundleContext create(final String symbolicName, final String part) {
        final long bundleId = lastBundleId++;
        final Bundle bundle = proxy(Bundle.class, (self, method, args) -> {
            switch (method.getName()) {
            case "getSymbolicName": return symbolicName; //$NON-NLS-1$
            case "getBundleId": return bundleId; //$NON-NLS-1$
            case "getState": return Bundle.ACTIVE; //$NON-NLS-1$
            // Headers are always empty here, while a real OSGi bundle gives its manifest headers.
            case "getHeaders": return new Hashtable<String, String>(); //$NON-NLS-1$
            case "getEntry": //$NON-NLS-1$
                return part == null ? null : PluginContext.class.getClassLoader().getResource(
                        "plugins/" + part + '/' + ((String) args[0]).replaceFirst("^/", "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            default: return object(self, method, args, symbolicName, false);
            }
        });
        if (part != null) {
            bundles.put(symbolicName, bundle);
        }
        final Map<String, Object> services = new HashMap<String, Object>();
        services.put(EnvironmentInfo.class.getName(), proxy(EnvironmentInfo.class, (self, method, args) ->
                method.getReturnType() == String[].class ? new String[0] : object(self, method, args, symbolicName, false)));
        services.put(ExtendedLogService.class.getName(), proxy(ExtendedLogService.class, (self, method, args) ->
                "getLogger".equals(method.getName()) // getLogger(bundle, name) or getLogger(name) //$NON-NLS-1$
                        ? logger(args[0] instanceof Bundle ? ((Bundle) args[0]).getSymbolicName() : (String) args[0])
                        : object(self, method, args, symbolicName, true)));
        services.put(PackageAdmin.class.getName(), proxy(PackageAdmin.class, (self, method, args) -> {
            if ("getBundles".equals(method.getName()) && args != null && args.length == 2) { // getBundles(symbolicName, versionRange) //$NON-NLS-1$
                Bundle found = bundles.get((String) args[0]);
                return found == null ? null : new Bundle[] { found };
            }
            return object(self, method, args, symbolicName, false);
        }));
        services.put(ExtendedLogReaderService.class.getName(), proxy(ExtendedLogReaderService.class, (self, method, args) ->
                object(self, method, args, symbolicName, false)));
        final Map<Object, Object> referenced = new HashMap<Object, Object>();
        return proxy(BundleContext.class, (self, method, args) -> {
            switch (method.getName()) {
            case "getBundle": return bundle; //$NON-NLS-1$
            case "getBundles": return bundles.values().toArray(new Bundle[0]); // the parts' bundles, in load order //$NON-NLS-1$
            case "getProperty": return System.getProperty((String) args[0]); // framework properties //$NON-NLS-1$
            case "createFilter": return FrameworkUtil.createFilter((String) args[0]); //$NON-NLS-1$
            case "getServiceReferences": //$NON-NLS-1$
                // A lookup by class always gives an empty collection here, even for a registered
                // service; OSGi returns the matching references.
                if (args[0] instanceof Class) {
                    return Collections.emptyList();
                }
                // The filter argument is ignored here, unlike OSGi, which returns only references
                // matching it.
                final String name = (String) args[0];
                Object service = services.get(name);
                if (service == null) {
                    return null;
                }
                ServiceReference<?> reference = proxy(ServiceReference.class, (ref, m, a) -> {
                    switch (m.getName()) {
                    case "getProperty": //$NON-NLS-1$
                        return "objectClass".equals(a[0]) ? new String[] { name } //$NON-NLS-1$
                                : "service.id".equals(a[0]) ? Long.valueOf(1) : "service.ranking".equals(a[0]) ? Integer.valueOf(0) : null; //$NON-NLS-1$ //$NON-NLS-2$
                    case "getBundle": return bundle; //$NON-NLS-1$
                    // Every reference compares equal here; in OSGi, references order by service
                    // ranking, then by service id.
                    case "compareTo": return 0; //$NON-NLS-1$
                    case "isAssignableTo": return Boolean.TRUE; //$NON-NLS-1$
                    default: return object(ref, m, a, name, false);
                    }
                });
                referenced.put(reference, service);
                return new ServiceReference<?>[] { reference };
            case "getService": return referenced.get(args[0]); //$NON-NLS-1$
            case "ungetService": return Boolean.TRUE; //$NON-NLS-1$
            default: return object(self, method, args, symbolicName, false);
            }
        });
    }

    /** A logger handing the entries on to commons-logging, under the given (bundle's) name. */
    private static Logger logger(String name) {
        final Log log = LogFactory.getLog(name);
        return proxy(Logger.class, (self, method, args) -> {
            if ("log".equals(method.getName()) && args.length == 4) { //$NON-NLS-1$
                // log(context, level, message, exception): levels of the OSGi log service
                int level = (Integer) args[1];
                if (level <= 1) {
                    log.error(args[2], (Throwable) args[3]);
                } else if (level == 2) {
                    log.warn(args[2], (Throwable) args[3]);
                } else if (level == 3) {
                    log.info(args[2], (Throwable) args[3]);
                } else {
                    log.debug(args[2], (Throwable) args[3]);
                }
                return null;
            }
            return object(self, method, args, name, true);
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(PluginContext.class.getClassLoader(), new Class<?>[] { type }, handler);
    }

    /** The Object methods of a stand-in; the given answer to boolean questions, null to everything else it doesn't answer. */
    private static Object object(Object self, Method method, Object[] args, String name, boolean answer) {
        switch (method.getName()) {
        case "hashCode": return System.identityHashCode(self); //$NON-NLS-1$
        case "equals": return self == args[0]; //$NON-NLS-1$
        case "toString": return name; //$NON-NLS-1$
        default: return method.getReturnType() == boolean.class ? Boolean.valueOf(answer) : null;
        }
    }
}
