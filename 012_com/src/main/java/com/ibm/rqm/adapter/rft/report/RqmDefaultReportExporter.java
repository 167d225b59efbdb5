package com.ibm.rqm.adapter.rft.report;

import com.ibm.rqm.adapter.library.data.NewRequester;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Set;

/**
 * Exports the default (unified) report of a .moeb.zip log to the file system, so that it can be
 * attached to the result: the report page and the static resources it links to.
 */
public class RqmDefaultReportExporter {

	private final String path;
	private final NewRequester requester;
	private final String entry;

	/**
	 * @param path the .moeb.zip log
	 * @param requester the requester of the task
	 * @param entry the report page inside the zip, e.g. "/x.html"; null for the index page
	 */
	public RqmDefaultReportExporter(String path, NewRequester requester, String entry) {
		this.path = path;
		this.requester = requester;
		this.entry = entry;
	}

	public NewRequester getRequester() {
		return requester;
	}

	/**
	 * Writes the report page and its resources into a new temporary folder; the resource paths
	 * written are added to rqmAttachments.
	 *
	 * @return the report page, or null when the log holds no report
	 */
	public File exportToFileSystem(List<String> rqmAttachments) throws IOException {
		// A given entry is appended to the zip path, e.g. /r/log.moeb.zip/x.html.
		byte[] page = Util.getDefaultReport(entry == null ? path : path + entry);
		if (page == null)
			return null;
		File dir = Util.createTempDir();
		// The page is always written as index.html, whichever entry it came from.
		File report = new File(dir, "index.html"); //$NON-NLS-1$
		write(report, page);
		// The path must contain ".zip": this keeps everything up to and including the first
		// ".zip", e.g. /r/log.moeb.zip/x.html gives /r/log.moeb.zip.
		File zip = new File(path.substring(0, path.indexOf(".zip") + 4)); //$NON-NLS-1$
		// Only src and href values in double quotes are collected.
		Set<String> resources = Util.getMatchedPattern(new String(page, "UTF-8"), "(?:src|href)=\"([^\"]+)\""); //$NON-NLS-1$ //$NON-NLS-2$
		for (String resource : resources) {
			// A "./" prefix is dropped, and resources are read from the zip's default/ folder.
			String name = resource.startsWith("./") ? resource.substring(2) : resource; //$NON-NLS-1$
			byte[] content = Util.getZipEntryContent(zip, "default/" + name); //$NON-NLS-1$
			// Links with no entry in the zip, such as external URLs, are skipped.
			if (content == null)
				continue;
			File target = new File(dir, name);
			// A resource that would resolve outside the temporary folder, e.g. ../x.css, is not
			// written.
			if (!target.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator))
				continue;
			// Nested resource paths need their folders created first.
			target.getParentFile().mkdirs();
			write(target, content);
			// Only resources are added here; the report page itself is returned, not listed.
			rqmAttachments.add(target.getAbsolutePath());
		}
		return report;
	}

	private static void write(File file, byte[] content) throws IOException {
		OutputStream out = new FileOutputStream(file);
		try {
			out.write(content);
		} finally {
			out.close();
		}
	}
}
