/*
 * Lists the RFT scripts found under the resources folder of a datastore directory as dotted names
 * built from the sub-folder path; for example, resources/app/tests/Login.rftdef gives
 * app.tests.Login.
 */
package com.ibm.rqm.adapter.rft;

import java.io.File;
import java.util.ArrayList;

public class RFTAssets {
	File resourceDir = null;
	ArrayList scriptsArray;

	public RFTAssets(String datastoreDirectory){
		scriptsArray = new ArrayList();
		if (datastoreDirectory != null) {
			resourceDir = new File(datastoreDirectory, RFTAdapterConstants.RFT_RESOURCES_DIR);
		}
	}

	/**
	 * Walks the folders depth first and appends each .rftdef file, with the suffix matched in any
	 * case and its 7 characters cut off; results accumulate in scriptsArray.
	 */
	private void getScripts(File file, String packageName) {
		File[] files = file.listFiles();
		for (int i = 0; i < files.length; i++) {
			String fileName = files[i].getName();
			if (files[i].isDirectory()) {
				if (packageName != null) {
					getScripts(files[i], packageName + "." + fileName);
				} else {
					getScripts(files[i], fileName);
				}
			} else if (fileName.toLowerCase().endsWith(".rftdef")) {
				fileName = fileName.substring(0, fileName.length()-7);
				if (packageName != null) {
					scriptsArray.add(packageName + "." + fileName);
				} else {
					scriptsArray.add(fileName);
				}
			}
		}
	}

	public String[] getScripts(){
		if(resourceDir!=null && resourceDir.exists()){
			getScripts(resourceDir, null);
			String[] scripts = new String[scriptsArray.size()];
			return (String[])scriptsArray.toArray(scripts);
		}
		// A null datastore directory or a missing resources folder gives an empty array.
		return new String[0];
	}
		

	
}
