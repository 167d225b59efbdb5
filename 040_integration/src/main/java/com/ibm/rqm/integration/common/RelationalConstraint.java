package com.ibm.rqm.integration.common;

/**
 * One constraint of a resource query's XPath (built by the integration service's XPathHandler):
 * the target resource type and the rel and href literals of its filter.
 */
public class RelationalConstraint {

	/**
	 * All three fields stay null until set, and the setters check nothing.
	 */
	private String targetType;

	private String rel;

	private String href;

	public String getTargetType() {
		return targetType;
	}

	public void setTargetType(String targetType) {
		this.targetType = targetType;
	}

	public String getRel() {
		return rel;
	}

	public void setRel(String rel) {
		this.rel = rel;
	}

	public String getHref() {
		return href;
	}

	public void setHref(String href) {
		this.href = href;
	}
}
