// Stands in for the deployment topology model's IPv6 address notation.
package com.ibm.ccl.soa.deploy.net;

public enum IPv6AddressNotationType {
	IPV6_COLON_NOTATION_LITERAL("ipv6ColonNotation");

	private final String literal;

	IPv6AddressNotationType(String literal) {
		this.literal = literal;
	}

	public String getLiteral() {
		return literal;
	}
}
