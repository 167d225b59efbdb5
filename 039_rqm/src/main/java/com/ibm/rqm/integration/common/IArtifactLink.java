/*
 * Mutable link record holding a relation name, a target URI and a UUID, each with its own getter
 * and setter.
 */
package com.ibm.rqm.integration.common;

public interface IArtifactLink {

	public String getRelation();

	public void setRelation(String relation);

	public String getLinkTargetURI();

	public void setLinkTargetURI(String uri);

	public String getUUID();

	public void setUUID(String uuid);
}
