// Stand-in for the team-server platform's RootServicesUtil: reads a server's root services document.
package com.ibm.team.jfs.app.discovery.utils;

public class RootServicesUtil {
}
