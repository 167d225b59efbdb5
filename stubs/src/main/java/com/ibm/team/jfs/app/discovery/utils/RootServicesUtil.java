// Stand-in for the team-server platform's RootServicesUtil: reads a server's root services document (no help center is known here).
package com.ibm.team.jfs.app.discovery.utils;

public final class RootServicesUtil {
    private final String rootServicesUrl;

    private RootServicesUtil(String rootServicesUrl) {
        this.rootServicesUrl = rootServicesUrl;
    }

    public static RootServicesUtil instance(String rootServicesUrl) {
        return new RootServicesUtil(rootServicesUrl);
    }

    public String getRootServicesUrl() {
        return this.rootServicesUrl;
    }

    /** The root of the server's help center, or null. */
    public String getInfoCenterRoot() {
        return null;
    }
}
