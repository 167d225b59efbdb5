// Stand-in for the team-server platform's service registry: creates the services the plugin.xml descriptors register, wires their required services and activates them.
package com.ibm.team.repository.service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.ibm.team.repository.service.async.AbstractAutoScheduledTask;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;

public final class ServiceRegistry {

    public static final String SERVICE_PROVIDER_POINT = "com.ibm.team.repository.service.serviceProvider"; //$NON-NLS-1$

    private static volatile ServiceRegistry current;

    private final Properties settings;
    private final Map<String, Object> servicesByInterface = new LinkedHashMap<String, Object>();
    private final Map<Object, Set<String>> requiredByService = new LinkedHashMap<Object, Set<String>>();
    private final List<Object> activated = new ArrayList<Object>();
    private boolean started;
    /** Runs the auto-scheduled tasks, one thread each; null when there are none. */
    private volatile ScheduledThreadPoolExecutor scheduler;
    private String publicRepositoryURL;

    /** @param settings the server settings; a key "config.NAME" overrides configuration property NAME */
    public ServiceRegistry(Properties settings) {
        this.settings = settings;
    }

    /** The URL the server is reached at, ending with '/'. */
    public String getPublicRepositoryURL() {
        return publicRepositoryURL;
    }

    /** The context root of every path, e.g. "/jazz"; "" for the root. */
    public String getContextRoot() {
        String root = settings.getProperty("context", "/").trim(); //$NON-NLS-1$ //$NON-NLS-2$
        return root.endsWith("/") ? root.substring(0, root.length() - 1) : root; //$NON-NLS-1$
    }

    /** Set at start: the settings' publicURI, else the local address of the HTTP port and context root. */
    public void setPublicRepositoryURL(String url) {
        publicRepositoryURL = url.endsWith("/") ? url : url + '/'; //$NON-NLS-1$
    }

    /** The registry of the running server. */
    public static ServiceRegistry getCurrent() {
        if (current == null) {
            throw new IllegalStateException("No service registry started"); //$NON-NLS-1$
        }
        return current;
    }

    /**
     * Creates every service registered at the serviceProvider extension point, checks that each
     * required service is provided, then activates them, required services first.
     */
    public synchronized void start(IExtensionRegistry registry) throws Exception {
        current = this;
        for (IConfigurationElement element : registry.getConfigurationElementsFor(SERVICE_PROVIDER_POINT)) {
            Object service = createService(element);
            for (IConfigurationElement provides : element.getChildren("provides")) { //$NON-NLS-1$
                for (IConfigurationElement provided : provides.getChildren("providedService")) { //$NON-NLS-1$
                    String name = provided.getAttribute("interface"); //$NON-NLS-1$
                    if (!Class.forName(name).isInstance(service)) {
                        throw new IllegalStateException(service.getClass().getName() + " does not implement " + name); //$NON-NLS-1$
                    }
                    if (servicesByInterface.put(name, service) != null) {
                        throw new IllegalStateException("Two services provide " + name); //$NON-NLS-1$
                    }
                }
            }
        }
        for (Map.Entry<Object, Set<String>> entry : requiredByService.entrySet()) {
            checkProvided(entry.getKey(), entry.getValue());
        }
        started = true;
        List<AbstractAutoScheduledTask> tasks = new ArrayList<AbstractAutoScheduledTask>();
        for (Object service : new ArrayList<Object>(requiredByService.keySet())) {
            activate(service);
            if (service instanceof AbstractAutoScheduledTask) {
                tasks.add((AbstractAutoScheduledTask) service);
            }
        }
        if (!tasks.isEmpty()) {
            scheduler = new ScheduledThreadPoolExecutor(tasks.size(), runnable -> {
                Thread thread = new Thread(runnable, "Scheduled tasks"); //$NON-NLS-1$
                thread.setDaemon(true);
                return thread;
            });
            scheduler.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
            for (AbstractAutoScheduledTask task : tasks) {
                schedule(task);
            }
        }
    }

    /** Runs the task once its fixed delay has passed, and so on after each run, until it asks to stop or the server stops. */
    private void schedule(final AbstractAutoScheduledTask task) {
        long delay = task.getFixedDelay();
        if (delay < 0) {
            return;
        }
        try {
            scheduler.schedule(() -> {
                if (task.runScheduled()) {
                    schedule(task);
                }
            }, delay, TimeUnit.SECONDS);
        } catch (RejectedExecutionException e) {
            // the server is stopping
        }
    }

    private void checkProvided(Object service, Set<String> required) {
        for (String name : required) {
            if (!servicesByInterface.containsKey(name)) {
                throw new IllegalStateException(service.getClass().getName() + " requires " + name //$NON-NLS-1$
                        + ", which no service provides"); //$NON-NLS-1$
            }
        }
    }

    private void activate(Object service) {
        if (activated.contains(service)) {
            return;
        }
        activated.add(service);
        for (String name : requiredByService.get(service)) {
            activate(servicesByInterface.get(name));
        }
        if (service instanceof AbstractService) {
            // its configuration properties are set: the service is told, as the platform does when it configures one
            ((AbstractService) service).configurationChanged();
            ((AbstractService) service).activate();
        }
    }

    /**
     * Creates the service a serviceProvider or extensionService element names and wires it; once
     * the registry has started (extension services), it is activated at once.
     */
    public synchronized Object createService(IConfigurationElement element) throws Exception {
        Class<?> implementation = Class.forName(element.getAttribute("implementationClass")); //$NON-NLS-1$
        java.lang.reflect.Constructor<?> constructor = implementation.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object service = constructor.newInstance();
        Set<String> required = new LinkedHashSet<String>();
        for (IConfigurationElement prerequisites : element.getChildren("prerequisites")) { //$NON-NLS-1$
            for (IConfigurationElement requiredService : prerequisites.getChildren("requiredService")) { //$NON-NLS-1$
                required.add(requiredService.getAttribute("interface")); //$NON-NLS-1$
            }
        }
        Map<String, String> properties = new HashMap<String, String>();
        for (IConfigurationElement configuration : element.getChildren("configurationProperties")) { //$NON-NLS-1$
            for (IConfigurationElement property : configuration.getChildren("configurationProperty")) { //$NON-NLS-1$
                String name = property.getAttribute("name"); //$NON-NLS-1$
                properties.put(name, settings.getProperty("config." + name, property.getAttribute("default"))); //$NON-NLS-1$ //$NON-NLS-2$
            }
            // the validator the properties name checks them before the service gets them: a refused value stops the start
            if (configuration.getAttribute("validator") != null) { //$NON-NLS-1$
                AbstractConfigurationPropertyValidator validator = (AbstractConfigurationPropertyValidator) Class.forName(
                        configuration.getAttribute("validator")).getDeclaredConstructor().newInstance(); //$NON-NLS-1$
                for (Map.Entry<String, org.eclipse.core.runtime.IStatus> refused : validator.validateProperties(
                        new HashMap<String, Object>(properties), true, Collections.<String, Object>emptyMap()).entrySet()) {
                    if (refused.getValue().getSeverity() == org.eclipse.core.runtime.IStatus.ERROR) {
                        throw new IllegalArgumentException("Configuration property " + refused.getKey() + " of " //$NON-NLS-1$ //$NON-NLS-2$
                                + element.getAttribute("componentId") + " refused: " + refused.getValue().getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                }
            }
        }
        if (service instanceof AbstractService) {
            AbstractService abstractService = (AbstractService) service;
            abstractService.registry = this;
            abstractService.requiredServices = Collections.unmodifiableSet(required);
            abstractService.componentId = element.getAttribute("componentId"); //$NON-NLS-1$
            abstractService.configProperties = properties;
        }
        requiredByService.put(service, required);
        if (started) {
            checkProvided(service, required);
            activate(service);
        }
        return service;
    }

    /** The service providing the interface, null when none does. */
    public synchronized Object getService(String interfaceName) {
        return servicesByInterface.get(interfaceName);
    }

    /** Every provided interface with the service providing it. */
    public synchronized Map<String, Object> getServices() {
        return new LinkedHashMap<String, Object>(servicesByInterface);
    }

    /** The transaction task of the component with the task id, null when none is registered. */
    public synchronized com.ibm.team.repository.service.async.ITransactionTask getTransactionTask(String componentId, String taskId) {
        for (Object service : requiredByService.keySet()) {
            if (service instanceof com.ibm.team.repository.service.async.ITransactionTask
                    && ((com.ibm.team.repository.service.async.ITransactionTask) service).getTaskId().equals(taskId)
                    && componentId.equals(((AbstractService) service).componentId)) {
                return (com.ibm.team.repository.service.async.ITransactionTask) service;
            }
        }
        return null;
    }

    /** The auto-scheduled task of the component with the task id, null when none is registered. */
    public synchronized AbstractAutoScheduledTask getScheduledTask(String componentId, String taskId) {
        for (Object service : requiredByService.keySet()) {
            if (service instanceof AbstractAutoScheduledTask && ((AbstractAutoScheduledTask) service).getTaskId().equals(taskId)
                    && componentId.equals(((AbstractService) service).componentId)) {
                return (AbstractAutoScheduledTask) service;
            }
        }
        return null;
    }

    /** Stops the scheduled tasks (a running one may end first), then deactivates the services, last activated first. */
    public void stop() {
        ScheduledThreadPoolExecutor tasks = scheduler;
        if (tasks != null) {
            tasks.shutdown();
            try {
                if (!tasks.awaitTermination(30, TimeUnit.SECONDS)) {
                    tasks.shutdownNow();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        deactivate();
    }

    private synchronized void deactivate() {
        for (int i = activated.size() - 1; i >= 0; i--) {
            if (activated.get(i) instanceof AbstractService) {
                ((AbstractService) activated.get(i)).deactivate();
            }
        }
        if (current == this) {
            current = null;
        }
    }
}
