package com.ibm.rqm.adapter.library.data;

/**
 * A file or folder found in a shared location on the server.
 */
public class SharedResourceElement {

	private String name;
	private String urn;
	/**
	 * Defaults to false, so an element whose flag is never set counts as a file.
	 */
	private boolean directory;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrn() {
		return urn;
	}

	public void setUrn(String urn) {
		this.urn = urn;
	}

	public boolean isDirectory() {
		return directory;
	}

	public void setDirectory(boolean directory) {
		this.directory = directory;
	}
}
