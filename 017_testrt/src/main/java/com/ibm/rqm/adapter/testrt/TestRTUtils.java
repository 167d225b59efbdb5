package com.ibm.rqm.adapter.testrt;

import com.ibm.rqm.adapter.testrt.html.HtmlFileUtils;
import com.ibm.rqm.adapter.testrt.rtp.TxtSummaryFile;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Support class.
 */
public class TestRTUtils {
	/**
	 * One level under the user's home directory; getValidTempDir creates it.
	 */
	public static final String WRITABLE_DIR = System.getProperty("user.home")
			+ File.separator + ".testrtadapter";
	private static final String RTP_EXT = ".rtp";
	private static final String TS_EXT = ".test_suite";
	public static final String RUN_TAG = "RUN";
	public static final String TESTSUITECALL_RESULT = "TESTSUITECALL_RESULT";
	public static final String PASSED_ATTR = "PASSED";
	public static final String INCONCLUSIVE_ATTR = "INCONCLUSIVE";
	public static final String FAILED_ATTR = "FAILED";
	public static final String COVERAGE_RESULTS = "COVERAGE_RESULTS";
	public static final String COVERED_BRANCH = "COVERED_BRANCH";
	public static final String BRANCH_NUMBER = "BRANCH_NUMBER";

	public static String getPwd() {
		File file = new File(".");
		String ret = null;
		try {
			ret = file.getCanonicalPath();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Returns null both for a null name and for a path that does not exist.
	 */
	public static String getDirName(String fullName) {
		if (fullName == null)
			return null;
		File f = new File(fullName);
		if (f.exists()) {
			return f.getParent();
		}
		return null;
	}

	/**
	 * Case-sensitive, unlike the filter in parseDir, which lowercases names first.
	 */
	public static boolean isRtpTestScript(String fullPath) {
		if (fullPath.endsWith(RTP_EXT)) {
			return true;
		}
		return false;
	}

	/**
	 * mkdir creates only the last level and its result is ignored, so the path is returned even if
	 * it could not be created.
	 */
	public static String getValidTempDir() {
		File f = new File(WRITABLE_DIR);
		f.mkdir();
		return WRITABLE_DIR;
	}

	/**
	 * Also true for directories; existAsDir is the stricter check.
	 */
	public static boolean existAsFile(String name) {
		if (name == null)
			return false;
		File theFile = new File(name);
		if (theFile.exists())
			return true;
		else
			return false;
	}
	
	//
	// same as previous except that the name must also denote a directory.
	public static boolean existAsDir(String name) {
		if (name == null)
			return false;
		File theFile = new File(name);
		if (theFile.exists() && theFile.isDirectory())
			return true;
		else
			return false;
	}

	//
	// Parse directory given by curDirName (absolute path) and return into resources list
	// the relative paths of RTP files present, based on the initial directory (initDirName).
	public static void parseDir(String initDirName, String curDirName, List<String> resources)
	{
	    // Directories pass the filter so they can be descended into. The extension match ignores
	    // case.
	    FileFilter filter = new FileFilter() {
	        public boolean accept(File f) {
	            if (f.isDirectory()) {
	                return true;
	            }
	            if (	!f.getName().toLowerCase().endsWith(RTP_EXT) &&
	            		!f.getName().toLowerCase().endsWith(TS_EXT)) {
	                return false;
	            }
	            return true;
	        }
	    };
		File dir = new File(curDirName);
		if (dir == null || !dir.exists())
			return; // no dir -> no resource
	    // An empty prefix at the top level keeps top-level names without a leading separator.
	    // Example: "a.rtp" at the top, "sub" + separator + "a.rtp" one level down.
	    String rel_path = "";
	    if (initDirName.length() > 0) {
	        rel_path = initDirName + File.separatorChar;
	    }
	    else {
	        rel_path = initDirName;
	    }
	    File[] files = dir.listFiles(filter);
	    for (File f: files) {
	        if (f.isDirectory()){
	            parseDir(rel_path + f.getName(), curDirName + File.separatorChar + f.getName(), resources);
	        }
	        else {
	        	// not a folder - store file path relative to input dir
	            resources.add(rel_path + f.getName());
	        }
	    }
	}
	
	
	// Delete all the report files found in dirName (see getReportFiles)
	public static void cleanReportFiles(String dirName)
	{
		List<File> list = getReportFiles(dirName);
		for (File f: list) {
			if (f.isFile()) 
				f.delete();
		}
	}
	
	
	/**
	 * deletes file given by its full path
	 * @param filePath
	 */
	public static void deleteAFile(String filePath) {
		File f = new File(filePath);
		if (f.exists() && f.isFile())
			f.delete();
	}
	
	
	/**
	 * Retrieve report's resource files
	 * @param dirName
	 */
	public static List<File> getReportFiles(String dirName) {
		List<File> list = new ArrayList<File>();
		
	    // Suffixes without a leading dot (e.g. "coverage_report") match any name ending in that
	    // text. Only the top level is listed: directories pass the filter but are dropped by
	    // isFile below.
	    FileFilter filter = new FileFilter() {
	        public boolean accept(File f) {
	            if (f.isDirectory()) {
	                return true;
	            }
	            if (	!f.getName().toLowerCase().endsWith(".test_report") &&
	            		!f.getName().toLowerCase().endsWith(".log") &&
	            		!f.getName().toLowerCase().endsWith("coverage_report") &&
	            		!f.getName().toLowerCase().endsWith("mempro_report") &&
	            		!f.getName().toLowerCase().endsWith("perfpro_report") &&
	            		!f.getName().toLowerCase().endsWith(".xsl")) {
	                return false;
	            }
	            return true;
	        }
	    };
		File dir = new File(dirName);
		if (dir == null || !dir.exists())
			return list; // no dir -> no list
		File[] files = dir.listFiles(filter);
	    for (File f: files) {
	    	if (f.isFile())
	    		list.add(f);
	    }
	    return list;
	}
	
	
	/**
	 * Deletes the files ending with ".summary.txt" in the directory given as dirName
	 * @param dirName
	 */
	public static void cleanSummaryTxtFiles(String dirName) {
		List<File> list = listSummaryTxtFileName(dirName);
		for (File x: list) {
			// A failed delete is only logged; the remaining files are still tried.
			boolean ret = x.delete();
			if (ret)
				Logger.Log.debug("Removed file: " + x.getName());
			else
				Logger.Log.debug("Failure to removed file: " + x.getName());
		}
	}
	

	
	/**
	 * Lists the files ending with ".summary.txt" in the given directory
	 * @param dirName
	 */
	public static List<File> listSummaryTxtFileName(String dirName) {
		List<File> list = new ArrayList<File>();
		
	    FileFilter filter = new FileFilter() {
	        public boolean accept(File f) {
	            if (f.isDirectory()) {
	                return true;
	            }
	            if (	!f.getName().toLowerCase().endsWith(".summary.txt") ) {
	                return false;
	            }
	            return true;
	        }
	    };
		File dir = new File(dirName);
		if (dir == null || !dir.exists())
			return list; // no dir -> return empty list
		File[] files = dir.listFiles(filter);
	    for (File f: files) {
	    	if (f.isFile()) {
	    		list.add(f);
	    	}
	    }
	    return list;
	}
	
	
	/**
	 * Retrieve the contents of the summary text files as List<TxtSummaryFile> to be easy manageable.
	 * @param dirName
	 */
	public static List<TxtSummaryFile> getTxtFileContents(String dirName) {
		List<TxtSummaryFile> list = new ArrayList<TxtSummaryFile>();
		List<File> files = listSummaryTxtFileName (dirName);
		for (File x: files) {
			list.add(new TxtSummaryFile(x.getAbsolutePath()));
		}
		return list;
	}
	

	public static String getErrorLogName(String dir) {
		if (null != dir) {
			// The log name is fixed and checked only in the given directory.
			File f = new File(dir + "/TestRTRqm.log");
			if (f.exists() && f.isFile()) {
				return f.getAbsolutePath();
			}
		}
		return null;
	}
	
	
	/**
	 * Replaces the backslashes in the names with forward slashes, as used by the WWW protocol.
	 * @param res - list of files (with full path name)
	 */
	private static List<String> doubleBackSlashesInNames (List<String> res) {
		List<String> newL = new ArrayList<String>();
		for (String x: res){
			newL.add(x.replace("\\", "/"));
		}

		return newL;
	}

	/**
	 * A null dirName falls back to the USERPROFILE environment variable, and an empty array is
	 * returned if that is also unset. Paths come back relative to dirName, using '/' separators.
	 */
	public static String[] getResources(String dirName) {
		List<String> resources = new ArrayList<String>();
		if (dirName == null) {
			// No LHS, use USERPROFILE env variable and its sub-folders as LHS.
			dirName = System.getenv("USERPROFILE");
		}
		if (dirName == null) {
			return new String[0];
		}
		parseDir("", dirName, resources);
		resources = doubleBackSlashesInNames (resources);
		String[] ret = resources.toArray(new String[resources.size()]);
		return ret;
		
	}
	
	/**
	 * Test if given port already used...
	 * @param portNb
	 * @return true if port already used, false if available
	 */
	public static boolean isAdapterAlreadyRunning(String portNb) {
		
		try {
			// Integer.decode also accepts hex such as "0x1F90". A non-numeric value throws
			// NumberFormatException, which is not caught here.
			final ServerSocket socket = new ServerSocket(Integer.decode(portNb));
			// The socket is kept bound and accepting on a background thread, so this process holds
			// the port and a later instance's bind fails, returning true.
			new Thread() {
				
				public void run () {
					try {
						while(true)
							socket.accept();
					} catch (IOException e) {
					}
				}
			}.start();
			
			return false;
			
		} catch (IOException e) {
			return true;
		}
	}
	
	
	
	/**
	 * Points the first href value at xslID + "?attach=0". Then each quoted REPORT_NAME value after
	 * it that is a key in reportFilesID becomes its mapped id + "?attach=0"; unmatched names stay
	 * as they are. The file is not rewritten if it cannot be read or has no href.
	 */
	public  static void patchReportFile(File f,String xslID,
			HashMap<String, String> reportFilesID) {
		String inputFileContent = HtmlFileUtils.readTextFile(f, "UTF8");
		if (inputFileContent == null) {
			return;
		}
		StringBuffer buffer = new StringBuffer(inputFileContent);
		int tagStartIndex = buffer.indexOf("href=");
		int startQuoteIndex = buffer.indexOf("\"", tagStartIndex);
		int endQuoteIndex = buffer.indexOf("\"", startQuoteIndex + 1);
		// The quote indexes above are computed even when href= is missing, but they are used only
		// after this check.
		if (tagStartIndex == (-1)) {
			return;
		}
		buffer.replace(startQuoteIndex + 1, endQuoteIndex, xslID + "?attach=0");
		if (reportFilesID != null) {
			tagStartIndex = buffer.indexOf("REPORT_NAME=", endQuoteIndex);
			// Each search starts after the previous closing quote, so replaced text is never
			// scanned again.
			while (tagStartIndex>endQuoteIndex) {
				startQuoteIndex = buffer.indexOf("\"", tagStartIndex);
				endQuoteIndex = buffer.indexOf("\"", startQuoteIndex + 1);
				String reportFileName = buffer.substring(startQuoteIndex + 1,
						endQuoteIndex);
				String reportFileID = reportFilesID.get(reportFileName);
				if (reportFileID != null) {
					buffer.replace(startQuoteIndex + 1, endQuoteIndex,
							reportFileID + "?attach=0");
				}
				tagStartIndex = buffer.indexOf("REPORT_NAME=",endQuoteIndex);
			}
		}
		HtmlFileUtils.writeTextFile(f, "UTF8", buffer.toString());
		}
}
