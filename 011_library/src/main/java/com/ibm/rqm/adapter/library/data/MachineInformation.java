package com.ibm.rqm.adapter.library.data;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * The identity of the machine the adapter runs on, as sent when the adapter registers: host name,
 * IP address, MAC address and fully qualified domain name of the local host.
 */
public class MachineInformation {

	/**
	 * Start as "" so the getters never return null when the local host can't be resolved.
	 */
	private String hostname = "";
	private String ipAddress = "";
	private String macAddress = "";
	private String fqdn = "";

	public MachineInformation() {
		try {
			InetAddress local = InetAddress.getLocalHost();
			hostname = local.getHostName();
			ipAddress = local.getHostAddress();
			fqdn = local.getCanonicalHostName();
			NetworkInterface networkInterface = NetworkInterface.getByInetAddress(local);
			// getByInetAddress gives null when no interface has the address, and
			// getHardwareAddress gives null without a readable MAC; either way macAddress stays
			// "".
			byte[] mac = networkInterface == null ? null : networkInterface.getHardwareAddress();
			if (mac != null) {
				StringBuilder sb = new StringBuilder();
				for (int i = 0; i < mac.length; i++) {
					// %02X prints a byte as unsigned, e.g. bytes 0x00, 0x1A, 0xAB give "00-1A-AB".
					sb.append(String.format(i == 0 ? "%02X" : "-%02X", mac[i]));
				}
				macAddress = sb.toString();
			}
		} catch (UnknownHostException e) {
			Logger.Log.error("Unable to resolve the local host", e);
		} catch (SocketException e) {
			Logger.Log.error("Unable to read the MAC address of the local host", e);
		}
	}

	public String getHostname() {
		return hostname;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public String getFQDN() {
		return fqdn;
	}
}
