/*
 * Lazily created single instance that keeps the adapter's name and id in adapterTestRT.ini under
 * the temp directory. Each getter and setter reloads the file first, and each setter writes all
 * properties back, so values persist across runs and pick up edits to the file.
 */
package com.ibm.rqm.adapter.testrt;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public class TestRTAdapterInfo {
	
	private static final String NAME = "ADAPTERNAME";
	private static final String ID = "ADAPTERID";
	/**
	 * Computed once when the class loads, from the temp directory at that moment.
	 */
	private static final String FNAME = QMTestRTAdapter.tempDir + File.separator + "adapterTestRT.ini";
	private Properties props = null;
	private static TestRTAdapterInfo instance = null;
	
	private TestRTAdapterInfo(){
		props = new Properties();
		
	}
	
	public static TestRTAdapterInfo getInstance(){
		if (instance == null){
			instance = new TestRTAdapterInfo();
		}	
		return instance;
	}
	
	/**
	 * Removes only the file; keys already loaded into the instance's properties stay in memory.
	 */
	public static void deleteAdapterInfoFile(){	
		if(TestRTUtils.existAsFile(FNAME)){
			File f = new File(FNAME);
			f.delete();
		}
	}
	private void load(){
		try {
			if(props == null)
				props = new Properties();
			// Properties.load adds to the keys already held, so keys removed from the file still
			// remain from earlier loads; a missing or unreadable file is ignored.
			props.load(new java.io.FileInputStream(FNAME));						
		} catch (FileNotFoundException e) {			
		} catch (IOException e) {		}
		
	}
	
	private void saveProps(){
		try{
			if(props == null)
				props = new Properties();
			props.store(new java.io.FileOutputStream(FNAME),null);
		} catch (FileNotFoundException e1) {		
			e1.printStackTrace();
		} catch (IOException e1) {			
			e1.printStackTrace();
		}
	}
	
	public String getAdapterName(){
		load();
		String s = props.getProperty(NAME);
		if(s == null){
			// With no stored name, the configured default is returned.
			s = Configure.getDefaultAdapterName();
			saveProps();
		}
			
		return s;
	}
	
	public String getAdapterId(){
		load();
		// Null until setAdapterId has stored an id.
		String s = props.getProperty(ID);
		return s;
	}
	
	public void setAdapterId(String id){
		load();
		props.put(ID, id);
		saveProps();
	}
	public void setAdapterName(String name){
		load();
		props.put(NAME, name);
		saveProps();
	}

}
