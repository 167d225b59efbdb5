// Stands in for the installer host's profile (one install location holding installed offerings).
package com.ibm.cic.agent.core.api;

public interface IProfile {

	String getInstallLocation();
}
