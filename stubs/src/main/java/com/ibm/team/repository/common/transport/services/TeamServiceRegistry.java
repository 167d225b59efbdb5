// Stand-in for the team-server platform's TeamServiceRegistry: the running server's services; starts and stops them for a command run outside the running server (through the launcher, on a free port).
package com.ibm.team.repository.common.transport.services;

import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

public final class TeamServiceRegistry {

    public static final TeamServiceRegistry INSTANCE = new TeamServiceRegistry();

    private TeamServer server;

    private TeamServiceRegistry() {
    }

    /** Starts the services with the settings file args[0] names (default: server.properties, if there). */
    public void start() throws Exception {
        start(new String[0]);
    }

    public synchronized void start(String[] args) throws Exception {
        Properties settings = new Properties();
        File file = new File(args.length > 0 ? args[0] : "server.properties"); //$NON-NLS-1$
        if (args.length > 0 || file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                settings.load(in);
            }
        }
        settings.setProperty("port", "0"); //$NON-NLS-1$ //$NON-NLS-2$
        server = TeamServer.start(settings);
    }

    /** The running server's service providing the interface, null when none does. */
    public Object getService(Class<?> serviceInterface) {
        return ServiceRegistry.getCurrent().getService(serviceInterface.getName());
    }

    public synchronized void stop() throws Exception {
        if (server != null) {
            server.stop();
            server = null;
        }
    }
}
