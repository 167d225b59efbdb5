/*
 * Collects the names of .rec script files directly inside a test directory, without descending
 * into subfolders.
 */
package com.ibm.rqm.adapter.robot;

import java.io.File;
import java.util.ArrayList;

public class RobotAssets {

	File resourceDir = null;
	ArrayList scriptsArray = new ArrayList();

	public RobotAssets(String testDir) {
		if (testDir != null) {
			resourceDir = new File(testDir, "");
		}
	}

	/**
	 * With a non-null packageName, names are stored as packageName.name. getScripts passes null,
	 * so plain names are returned.
	 */
	private void getScripts(File dir, String packageName) {

		File[] files = dir.listFiles();
		for (int i = 0; i < files.length; i++) {
			String name = files[i].getName();

			// Add only .rec files, skipping sub folders
			if (!files[i].isDirectory() && name.toLowerCase().endsWith(".rec")) { //$NON-NLS-1$
				if (packageName != null) {
					scriptsArray.add(packageName + "." + name); //$NON-NLS-1$
				} else {
					scriptsArray.add(name);
				}
			}
		}
	}

	public String[] getScripts() {
		String scripts[];
		// A null or missing directory gives an empty array rather than null.
		if (resourceDir == null || !resourceDir.exists()) {
			return new String[0];
		}

		getScripts(resourceDir, null);
		scripts = new String[scriptsArray.size()];
		return (String[]) scriptsArray.toArray(scripts);
	}

}
