/*
 * Holds the four values needed to reach one RM project area: repository URL, user ID, password and
 * project area URL. It is immutable and compares by value over all four fields, with nulls
 * allowed. RmProxyFacadeManager uses it as a HashMap key, so equal connection details map to the
 * same cached facade.
 */
package com.ibm.rqm.requirement.service.rmproxy;

public final class RmProxyConnectionInfo {
    private final String rmRepositoryUrl;
    private final String rmUserId;
    private final String rmPassword;
    private final String rmProjectAreaUrl;

	public RmProxyConnectionInfo(String rmRepositoryUrl, String rmUserId, String rmPassword, String rmProjectAreaUrl) {
		this.rmRepositoryUrl = rmRepositoryUrl;
		this.rmUserId = rmUserId;
		this.rmPassword = rmPassword;
		this.rmProjectAreaUrl = rmProjectAreaUrl;
	}

	public String getRmRepositoryUrl() {
		return rmRepositoryUrl;
	}

	public String getRmUserId() {
		return rmUserId;
	}

	public String getRmPassword() {
		return rmPassword;
	}

	public String getRmProjectAreaUrl() {
		return rmProjectAreaUrl;
	}

	@Override
	public int hashCode() {
		// Folds the four fields with multiplier 31 in a fixed order, and a null field counts as 0,
		// so two objects that equals accepts always get the same hash.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((rmPassword == null) ? 0 : rmPassword.hashCode());
		result = prime * result + ((rmProjectAreaUrl == null) ? 0 : rmProjectAreaUrl.hashCode());
		result = prime * result + ((rmRepositoryUrl == null) ? 0 : rmRepositoryUrl.hashCode());
		result = prime * result + ((rmUserId == null) ? 0 : rmUserId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RmProxyConnectionInfo other = (RmProxyConnectionInfo) obj;
		// The password takes part in equality, so the same repository and user with a changed
		// password give a different key and a separate cached facade.
		if (rmPassword == null) {
			if (other.rmPassword != null)
				return false;
		} else if (!rmPassword.equals(other.rmPassword))
			return false;
		if (rmProjectAreaUrl == null) {
			if (other.rmProjectAreaUrl != null)
				return false;
		} else if (!rmProjectAreaUrl.equals(other.rmProjectAreaUrl))
			return false;
		if (rmRepositoryUrl == null) {
			if (other.rmRepositoryUrl != null)
				return false;
		} else if (!rmRepositoryUrl.equals(other.rmRepositoryUrl))
			return false;
		if (rmUserId == null) {
			if (other.rmUserId != null)
				return false;
		} else if (!rmUserId.equals(other.rmUserId))
			return false;
		return true;
	}
    
    
}
