package com.ibm.rqm.adapter.rft.project;

import com.ibm.rqm.adapter.rft.RFTAdapterConstants;
import com.ibm.rqm.adapter.rft.util.Utilities;

import java.io.File;

/**
 * A Functional Tester script of a project on a shared location, copied into a local folder: the
 * remote project, its local copy and the script's qualified name.
 */
public class RFTScript {

	/**
	 * Order matters: index 1 is taken as the VB extension by getProjectType.
	 */
	private static final String[] SCRIPT_TYPES = { ".java", ".vb" }; //$NON-NLS-1$ //$NON-NLS-2$

	private final RFTRARSRequest rars;
	private final String remoteProject;
	private final String project;
	private final String script;

	/**
	 * @param rars the request of the shared script
	 * @param location the local folder of the share prefix
	 * @param remoteProject the project folder on the share (unix form)
	 */
	public RFTScript(RFTRARSRequest rars, String location, String remoteProject) {
		this.rars = rars;
		this.remoteProject = remoteProject;
		// The local project is the location plus the remote project's last name, e.g. location
		// C:/tmp and remote /share/Proj give C:/tmp/Proj.
		this.project = new File(location, new File(remoteProject).getName()).getAbsolutePath();
		String fullPath = Utilities.toUnixFileName(Utilities.concantenatePath(rars.getSharePrefix(),
				rars.getRelativePath(), "/")); //$NON-NLS-1$
		// The full script path must begin with the remote project path. E.g.
		// /share/Proj/pkg/Test.java under /share/Proj leaves /pkg/Test.java.
		String relative = fullPath.substring(Utilities.toUnixFileName(remoteProject).length());
		while (relative.startsWith("/")) //$NON-NLS-1$
			relative = relative.substring(1);
		// Leading slashes are gone by now, so /pkg/Test.java becomes pkg.Test.
		this.script = stripScriptType(relative).replace('/', '.');
	}

	/**
	 * Copies what playback needs into the local project: the datastore definition, the script
	 * definition and the compiled script.
	 */
	public void downloadNecessaryFiles() {
		// Turns the qualified name back into a path, pkg.Test giving pkg/Test, for the .rftdef and
		// .class files.
		String scriptPath = script.replace('.', '/');
		rars.downloadFile(project, remoteProject, RFTAdapterConstants.RFT_RESOURCES_DIR + "/" //$NON-NLS-1$
				+ RFTAdapterConstants.RFT_DATASTORE_FILE);
		rars.downloadFile(project, remoteProject, RFTAdapterConstants.RFT_RESOURCES_DIR + "/" + scriptPath + ".rftdef"); //$NON-NLS-1$ //$NON-NLS-2$
		// A VB.NET project plays back from its bin assembly; a Java project plays back from the
		// script's compiled class.
		if (getProjectType())
			rars.downloadFile(project, remoteProject, "bin/" + getVbDllName(new File(project).getName(), script)); //$NON-NLS-1$
		else
			rars.downloadFile(project, remoteProject, scriptPath + ".class"); //$NON-NLS-1$
	}

	public String getRemoteProject() {
		return remoteProject;
	}

	public String getProject() {
		return project;
	}

	public String getScript() {
		return script;
	}

	/**
	 * @return true for a VB.NET project or a .vb script
	 */
	public boolean getProjectType() {
		// Either test suffices: the local folder may not hold the .vbproj yet before files are
		// downloaded.
		return getProjectType(project) || rars.getRelativePath().toLowerCase().endsWith(SCRIPT_TYPES[1]);
	}

	/**
	 * A project is a VB.NET project when its folder holds a .vbproj file.
	 */
	public static boolean getProjectType(String project) {
		// list gives null when the folder is missing or cannot be read, and that counts as not
		// VB.NET.
		String[] names = new File(project).list();
		if (names != null) {
			for (String name : names) {
				if (name.toLowerCase().endsWith(".vbproj")) //$NON-NLS-1$
					return true;
			}
		}
		return false;
	}

	/**
	 * The assembly a VB.NET project builds into its bin folder.
	 */
	public static String getVbDllName(String projectName, String script) {
		// The assembly is named after the project folder, e.g. Proj gives Proj.dll, whatever the
		// script.
		return projectName + ".dll"; //$NON-NLS-1$
	}

	/**
	 * Removes a script source extension: /p/a/Test.java gives /p/a/Test.
	 */
	public static String stripScriptType(String path) {
		// The match ignores case, so Test.JAVA is stripped too; the first matching type wins.
		for (String type : SCRIPT_TYPES) {
			if (path.toLowerCase().endsWith(type))
				return path.substring(0, path.length() - type.length());
		}
		return path;
	}
}
