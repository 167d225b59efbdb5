package com.ibm.rqm.xslfo.service.util;

import com.ibm.rqm.xslfo.common.PrintRuntimeException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * This class keeps a cache of all the files needed for config files and FOP transformations.
 */
public class FileCache {

	public static enum FileReference{		
		/*Configurations*/
		EXTERNAL_STRINGS("com.ibm.rqm.xslfo.service", "fopResources/fopmessages.xml"), //$NON-NLS-1$ //$NON-NLS-2$
		FOP_CONFIGURATION("com.ibm.rqm.xslfo.service", "fopResources/fop.xconf"), //$NON-NLS-1$ //$NON-NLS-2$
		FONT_METRICS_GULIM("com.ibm.rqm.xslfo.service", "fopResources/font_ko_gulim.xml"), //$NON-NLS-1$ //$NON-NLS-2$
		FONT_METRICS_MSGOTHIC("com.ibm.rqm.xslfo.service", "fopResources/font_jp_msgothic.xml"), //$NON-NLS-1$ //$NON-NLS-2$
		/*Generic Transforms*/
		ATTRIBUTE_SETS("com.ibm.rqm.xslfo.transform", "stylesheets/attribute-sets.xsl"), //$NON-NLS-1$ //$NON-NLS-2$
		WRAPPING_RULES("com.ibm.rqm.xslfo.service", "fopResources/wrapping-rules.xsl"), //$NON-NLS-1$ //$NON-NLS-2$
		XHTML_TO_XSLFO("com.ibm.rqm.xslfo.service", "fopResources/xhtml-to-xslfo.xsl"), //$NON-NLS-1$ //$NON-NLS-2$
		XHTML_TO_XSLFO_NS("com.ibm.rqm.xslfo.service", "fopResources/xhtml-to-xslfo-ns.xsl"), //$NON-NLS-1$ //$NON-NLS-2$
		HISTORY("com.ibm.rqm.xslfo.transform", "stylesheets/history.xsl"),  //$NON-NLS-1$ //$NON-NLS-2$
		/*Test Plan*/
		TESTPLAN_TABLE("com.ibm.rqm.xslfo.transform", "stylesheets/testplan/table.xsl"), //$NON-NLS-1$ //$NON-NLS-2$
		TESTPLAN_TABLE_SUMMARY("com.ibm.rqm.xslfo.transform", "stylesheets/testplan/table-summary.xsl"),  //$NON-NLS-1$ //$NON-NLS-2$
		/*Test Case*/
		TESTCASE_TABLE("com.ibm.rqm.xslfo.transform", "stylesheets/testcase/table.xsl"), //$NON-NLS-1$ //$NON-NLS-2$
		TESTCASE_TABLE_SUMMARY("com.ibm.rqm.xslfo.transform", "stylesheets/testcase/table-summary.xsl"), //$NON-NLS-1$ //$NON-NLS-2$
		/*Execution Result*/
		EXECUTION_RESULT_EXPAND("com.ibm.rqm.xslfo.transform", "stylesheets/execution-result/expand.xsl"), //$NON-NLS-1$ //$NON-NLS-2$
		EXECUTION_RESULT_ARTIFACT_SUMMARY("com.ibm.rqm.xslfo.transform", "stylesheets/execution-result/artifact-summary.xsl"), //$NON-NLS-1$ //$NON-NLS-2$
		EXECUTION_RESULT_TABLE("com.ibm.rqm.xslfo.transform", "stylesheets/execution-result/table.xsl"), //$NON-NLS-1$ //$NON-NLS-2$
		EXECUTION_RESULT_TABLE_SUMMARY("com.ibm.rqm.xslfo.transform", "stylesheets/execution-result/table-summary.xsl"), //$NON-NLS-1$ //$NON-NLS-2$
		/*Execution Sequence Result*/
		EXECUTION_SEQUENCE_RESULT_TABLE("com.ibm.rqm.xslfo.transform", "stylesheets/execution-sequence-result/table.xsl"), //$NON-NLS-1$ //$NON-NLS-2$
		EXECUTION_SEQUENCE_RESULT_TABLE_SUMMARY("com.ibm.rqm.xslfo.transform", "stylesheets/execution-sequence-result/table-summary.xsl"), //$NON-NLS-1$ //$NON-NLS-2$
		/*Execution Work Item*/
		EXECUTION_WORK_ITEM_EXPAND("com.ibm.rqm.xslfo.transform", "stylesheets/execution-work-item/expand.xsl"), //$NON-NLS-1$ //$NON-NLS-2$
		WORK_ITEM_TABLE("com.ibm.rqm.xslfo.transform", "stylesheets/work-item/table.xsl"); //$NON-NLS-1$ //$NON-NLS-2$
		
		
		
		private final String bundle;
		private final String path;
		
		/**
		 * Constructor for FileReference enumeration
		 * 
		 * @param bundle The string representation of the bundle that holds this file.
		 * @param path The path of the file within the declared bundle.
		 */
		private FileReference(String bundle, String path){
			this.bundle = bundle;
			this.path = path;
		}
		
		@Override
		public String toString(){
			return(this.getBundle() + "/" + this.getPath()); //$NON-NLS-1$
		}
		
		/**
		 * @return The string representation of the bundle that holds this file.
		 */
		public String getBundle(){
			return(bundle);
		}
		
		/**
		 * @return The path to the file.
		 */
		public String getPath(){
			return(path);
		}
	}
	
	/**
	 * The map is synchronized, but getFile's get-then-put is not atomic. Concurrent first calls
	 * may each locate the same file, and the later put replaces the earlier one.
	 */
	private final static Map<FileReference, File> fileMap = Collections.synchronizedMap(new HashMap<FileReference, File>());
	
	/**
	 * Returns the file located by the given 'well known' file spec
	 */
	private final static File loadFile(FileReference fileReference) throws IOException, URISyntaxException{
		URL url;
		String bundle_id = fileReference.getBundle();
		Path path = new Path(fileReference.getPath());
		
		Bundle bundle = Platform.getBundle(bundle_id);
		url = FileLocator.find(bundle, path, null);
		if (url == null)
			throw new FileNotFoundException("Unable to find this file.  Verify that its bundle and path are correct in the FileReference enumeration."); //$NON-NLS-1$
		// This converts the bundle-relative URL into a file: URL, extracting the entry to disk if
		// the bundle is packaged.
		url = FileLocator.toFileURL(url);
		//Need to change spaces to %20 for URI resolution
		String filepath = url.getFile();
		// Only spaces are escaped, so toURI no longer throws on them. For example, "/opt/my
		// dir/fop.xconf" becomes "/opt/my%20dir/fop.xconf". Other characters that are illegal in a
		// URI still cause URISyntaxException.
		filepath = filepath.replaceAll(" ", "%20"); //$NON-NLS-1$ //$NON-NLS-2$
		url = new URL(url.getProtocol() + "://" + filepath); //$NON-NLS-1$
		
		return(new File(url.toURI()));
	}
	
	/**
	 * Returns a stream of the cached file corresponding to the given reference from the specified bundle, caching it first if needed.
	 * @param fileReference The reference to the file or mapping to get.
	 * @return A stream of the file matching the given parameters.
	 * @throws PrintRuntimeException if the file can not be located or opened.
	 */
	public static InputStream getFile(FileReference fileReference){
		// Only the File location is cached, not its contents. Every call opens a new stream, which
		// the caller must close.
		File file = fileMap.get(fileReference); 
		try{
			if (file == null){
				file = loadFile(fileReference);
				// The entry is stored only after loadFile succeeds, so a failed lookup is retried
				// on the next call.
				fileMap.put(fileReference, file);
			}
			return(new FileInputStream(file));
		}catch(Exception e){
			// Every failure, checked or not, becomes an unchecked PrintRuntimeException that
			// carries the reference's bundle/path text.
			throw(new PrintRuntimeException("A fatal exception occurred while trying to get the file: " + fileReference, e)); //$NON-NLS-1$
		}
	}
	
	/**
	 * Removes the specified file from the File Cache, if present.
	 * @param fileReference The reference to the file to remove.
	 */
	public static void removeFile(FileReference fileReference){
		// The next getFile for this reference locates the file through the bundle again.
		fileMap.remove(fileReference);
	}	
}
