// Stands in for the installer host's identity of an offering, compared by its id.
package com.ibm.cic.common.core.model;

public class SimpleIdentity {

	private final String id;

	public SimpleIdentity(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public boolean equals(Object o) {
		return o instanceof SimpleIdentity && id != null && id.equals(((SimpleIdentity) o).id);
	}

	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	public String toString() {
		return id;
	}
}
