package com.ibm.rational.test.lm.spi.bf.common;

/** Maps the values an agent's manifest reports to the values of the lab manager's topology. */
public class DiscoveryMapping {

	/** The CPU type of the topology for the CPU model the build server reports; none gives null. */
	public static String getRTLMCpuTypeForBfType(String bfCpuModel) {
		// A blank model counts as none; any other model is passed through trimmed.
		if (bfCpuModel == null || bfCpuModel.trim().length() == 0) {
			return null;
		}
		return bfCpuModel.trim();
	}
}
