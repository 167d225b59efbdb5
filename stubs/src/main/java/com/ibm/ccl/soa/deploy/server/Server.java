// Stands in for the deployment topology model's server capability (a machine and its hardware).
package com.ibm.ccl.soa.deploy.server;

import com.ibm.ccl.soa.deploy.core.DeployModelObject;

import java.math.BigInteger;

public class Server extends DeployModelObject {

	public Server() {
		super("Server");
	}

	public String getSystemId() {
		return string("systemId");
	}

	public void setSystemId(String systemId) {
		set("systemId", systemId);
	}

	public void setCpuArchitecture(String value) {
		set("cpuArchitecture", value);
	}

	public void setCpuCount(BigInteger value) {
		set("cpuCount", value.toString());
	}

	public void setMemorySize(BigInteger value) {
		set("memorySize", value.toString());
	}

	public void setCpuManufacturer(String value) {
		set("cpuManufacturer", value);
	}

	public void setCpuSpeed(int value) {
		set("cpuSpeed", String.valueOf(value));
	}

	public void setCpuType(String value) {
		set("cpuType", value);
	}
}
