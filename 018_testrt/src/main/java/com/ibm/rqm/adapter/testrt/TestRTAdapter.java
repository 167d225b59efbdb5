/*
 * Runs a test script through a Perl driver started as an external process, then turns its outputs
 * into a log result with attachments and a summary message. runTest writes its arguments to
 * parameters.ini in the temp directory and clears old outputs. It then starts the process and
 * copies stdout and stderr to files on two MyFd threads, while processWaitFor polls for exit or
 * cancellation. On exit code 0 it uploads reports according to the script kind, and
 * buildResultString parses the summary XML to set the status. The logResult and globalFinalMessage
 * fields are shared across these methods, so buildResultString depends on runTest having already
 * created logResult and set the base message.
 */
package com.ibm.rqm.adapter.testrt;

import com.ibm.rqm.adapter.library.connector.AbstractTestToolAdapter;
import com.ibm.rqm.adapter.library.data.AdapterException;
import com.ibm.rqm.adapter.library.data.CustomProperty;
import com.ibm.rqm.adapter.library.data.ResultStateEnum;
import com.ibm.rqm.adapter.testrt.html.HtmlFileUtils;
import com.ibm.rqm.adapter.testrt.html.HtmlUtils;
import com.ibm.rqm.adapter.testrt.html.SiteFile;
import com.ibm.rqm.adapter.testrt.log.TestRTLogResult;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TestRTAdapter extends AbstractTestToolAdapter {

	/**
	 * Keys under which runTest stores its arguments in parameters.ini, the properties file whose
	 * path is passed to the Perl script on the command line.
	 */
	private final static String testRtScriptPathKey = "testRTScriptPath";
	private final static String testNodeNameKey = "testNodeName";
	private final static String tdpNameKey = "tdpName";
	private final static String sharedPrefixKey = "sharedPrefix";
	private final static String relativePathKey = "relativePath";
	private final static String tempDirNameKey = "tempDirName";
	private final static String resultSummaryFileKey = "resultSummaryFile";

	private String tempDirName = QMTestRTAdapter.tempDir;
	/**
	 * Root of the tool installation, read from the TESTRTDIR environment variable; null means
	 * isInstalled reports false, and otherwise it forms both the Perl include path and the script
	 * path.
	 */
	private String testRtDir = System.getenv("TESTRTDIR");

	private TestRTProcessor processor;
	/**
	 * Set in runTest from the exit code, extended by buildResultString with counts and coverage,
	 * then logged and stored as the "message" custom property.
	 */
	private String globalFinalMessage;

	private File stdOutFile;
	private File stdErrFile;

	public TestRTAdapter(TestRTProcessor processor) {
		this.processor = processor;
	}


	public String getGlobalFinalMessage() {
		return globalFinalMessage;
	}

	public String[] getResources(String dirName) {
		return TestRTUtils.getResources(dirName);
	}

	/**
	 * Drains one process stream into a file; both streams must be read concurrently, otherwise the
	 * child can block on a full pipe buffer and processWaitFor would poll forever.
	 */
	private static class MyFd extends Thread {
		private InputStream stream;
		private File file;

		public MyFd(InputStream stream, File file) {
			super();
			this.stream = stream;
			this.file = file;
		}

		@Override
		public void run() {
			try {
				byte bytes[] = new byte[4096];
				BufferedInputStream bis = new BufferedInputStream(stream);
				BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(file));
				int amount = 0;
				// Copies in 4 KB chunks until read returns -1, which happens once the process
				// closes its end of the stream.
				while ((amount = bis.read(bytes)) >= 0) {
					out.write(bytes, 0, amount);
				}
				bis.close();
				out.close();
				stream.close();
			} catch (IOException e) {
				// Nothing to do ...
			}
		}
	}

	/**
	 * Execute the test
	 * @param args : command line arguments if any
	 */
	public void runTest(String[] args) {
		if (!isInstalled()) {
			Logger.Log.error(Messages.getMessage("TESTRT_NOT_PROPERLY_INSTALLED"));
			return;
		}

		// Feed parameters object
		Properties props = new Properties();
		// args must have at least five elements, and indexing past the end throws before the try
		// block; only args[0] is required, and null optional values are left out of the file.
		props.put(testRtScriptPathKey, args[0]);
		if (args[1] != null) {
			props.put(testNodeNameKey, args[1]);
		}
		if (args[2] != null) {
			props.put(tdpNameKey, args[2]);
		}
		if (args[3] != null) {
			props.put(sharedPrefixKey, args[3]);
		}
		if (args[4] != null) {
			props.put(relativePathKey, args[4]);
		}
		props.put(tempDirNameKey, tempDirName);
		props.put(resultSummaryFileKey, TestRTAdapterConstants.xmlFile);

		// Directory of the script path, used for clearing old summaries, naming the error log and,
		// for RTP scripts, nothing else below.
		String rtpDirName = TestRTUtils.getDirName(props.getProperty(testRtScriptPathKey));
		try {
			// A write failure is only logged; execution continues and the Perl script is still
			// pointed at this path.
			props.store(new FileOutputStream(tempDirName + File.separator + "parameters.ini"), null);
		} catch (FileNotFoundException e) {
			Logger.Log.error(Messages.getMessage("ERROR_WRITING_PARAM_FILE", e));
		} catch (IOException e) {
			Logger.Log.error(Messages.getMessage("ERROR_WRITING_PARAM_FILE", e));
		}

		// Clearing earlier summaries, reports and HTML output means the files collected after the
		// run come only from this run.
		TestRTUtils.cleanSummaryTxtFiles(rtpDirName);
		TestRTUtils.cleanReportFiles(tempDirName);
		HtmlUtils.removeHtmlDir(tempDirName);

		// Runtime.exec(String) splits on whitespace; the quoted form relies on Windows
		// command-line parsing to keep spaced paths together, while on '/' systems the quotes
		// would reach the program literally, so an unquoted command replaces it.
		String perlFile = "\"" + testRtDir + "/lib/scripts/TestRTRqm.pl\"";
		String command = "TestRTperl -I\"" + testRtDir + "/lib/perl\" " + perlFile + " \"" + tempDirName
				+ File.separator + "parameters.ini\"";

		if (File.separatorChar == '/') {
			perlFile = testRtDir + "/lib/scripts/TestRTRqm.pl"; 
			command = "TestRTperl -I" + testRtDir + "/lib/perl " + perlFile + " " 
					+ tempDirName + File.separator + "parameters.ini";
		}

		Logger.Log.debug("Command: " + command);

		try {
			// A fresh result per run, marked in progress with its start time before the process
			// starts.
			logResult = new TestRTLogResult();
			((TestRTLogResult)logResult).setStatus(ResultStateEnum.INPROGRESS);
			((TestRTLogResult)logResult).setStartTime(System.currentTimeMillis());

			// Only sets the File paths; the MyFd threads create and fill the files.
			createOutFiles();
			Process p = Runtime.getRuntime().exec(command);
			MyFd outFd = new MyFd(p.getInputStream(), stdOutFile);
			outFd.start();
			MyFd errFd = new MyFd(p.getErrorStream(), stdErrFile);
			errFd.start(); 

			int exitCode = -1;
			if (p != null) {
				exitCode = processWaitFor(p);
			}
			// Joining both readers ensures the stdout and stderr files are complete before they
			// are attached below.
			outFd.join();
			errFd.join();

			// -3 is processWaitFor's cancellation code; returning here leaves the result
			// INPROGRESS with no end time or message property.
			if (exitCode == -3) {
				Logger.Log.info(Messages.getMessage("CANCEL_FINISHED"));
				Logger.Log.debug("WaitFor returned -3, meaning job canceled ! Returning");
				return;
			}

			if (exitCode == 0) {
				globalFinalMessage = Messages.getMessage("EXEC_COMPLETED_OK");

				// RTP scripts produce an HTML site in the temp directory; other scripts produce
				// report files that are uploaded with stylesheets.
				if (TestRTUtils.isRtpTestScript((String)props.get(testRtScriptPathKey))) {
					createAttachmentsForRtpTestScript(rtpDirName);
				} else {
					createAttachmentsForTestSuiteScript(tempDirName);
				}

				// Appends test counts and coverage to the message and sets the final status.
				buildResultString();
			} else {
				globalFinalMessage = Messages.getMessage("EXEC_COMPLETED_NOK", exitCode);
				((TestRTLogResult)logResult).setStatus(ResultStateEnum.ERROR);
				// On a non-zero exit, the error log derived from the script directory is attached
				// as HTML.
				String errorLogName = TestRTUtils.getErrorLogName(rtpDirName);
				String id = processor.getRequester().createAttachment(errorLogName, TestRTAdapterConstants.HTML_CONTENT_TYPE, TestRTAdapterConstants.SHOW);
				((TestRTLogResult)logResult).addAttachmentId(id);
			}

			// For RTP scripts the captured stdout and stderr are attached whatever the exit code
			// was.
			if (TestRTUtils.isRtpTestScript((String)props.get(testRtScriptPathKey))) {
				String id = processor.getRequester().createAttachment(stdOutFile.getCanonicalPath(), TestRTAdapterConstants.HTML_CONTENT_TYPE, TestRTAdapterConstants.SHOW);
				((TestRTLogResult)logResult).addAttachmentId(id);
				id = processor.getRequester().createAttachment(stdErrFile.getCanonicalPath(), TestRTAdapterConstants.HTML_CONTENT_TYPE, TestRTAdapterConstants.SHOW);
				((TestRTLogResult)logResult).addAttachmentId(id);
			}

			Logger.Log.info(globalFinalMessage);
			CustomProperty prop = new CustomProperty();
			prop.setNameSpaceWithPrefix("as", "http://sd");
			prop.setPropertyName("message");
			prop.setPropertyValue(globalFinalMessage);

			((TestRTLogResult)logResult).setCustomProperties(new CustomProperty[]{prop});
			((TestRTLogResult)logResult).setEndTime(System.currentTimeMillis());
		} catch (Exception e) {
			// Any exception, including a failed upload, ends with status ERROR and no end time.
			Logger.Log.error(e.getMessage(), e);
			((TestRTLogResult)logResult).setStatus(ResultStateEnum.ERROR);
		}
	}

	private void createAttachmentsForRtpTestScript(String rtpDirName) {

		// Uploads the patched site pages from the temp directory and records each returned
		// attachment id in the result.
		HtmlFileUtils h = new HtmlFileUtils(processor.getRequester());
		List<SiteFile> list = h.patchSite(tempDirName);

		for (SiteFile f : list) {
			((TestRTLogResult)logResult).addAttachmentId(f.getId());
		}
	}

	/**
	 * Two passes over the report files: the first uploads the stylesheets hidden and remembers
	 * their ids by kind; the second patches each report to reference the matching stylesheet id,
	 * so the stylesheets must be uploaded first.
	 */
	private void createAttachmentsForTestSuiteScript(String rtpDirName) {		
		List<File> list = TestRTUtils.getReportFiles(rtpDirName);
		String xslID = null;
		String xslCoverageID = null;
		String xslMemProID = null;
		String xslPerfProID = null;
		for (File f : list) {
			try {
				// If several files match one stylesheet name, the id of the last one wins.
				if (f.getCanonicalPath().endsWith(TestRTAdapterConstants.XSL_DEFAULT_FILENAME)) { // Process all report xsl
					xslID = createAttachment(f);
				}
				else if (f.getCanonicalPath().endsWith(TestRTAdapterConstants.XSL_COVERAGE_FILENAME)) {
					xslCoverageID = createAttachment(f);
				}
				else if (f.getCanonicalPath().endsWith(TestRTAdapterConstants.XSL_MEMPRO_FILENAME)) {
					xslMemProID = createAttachment(f);
				}
				else if (f.getCanonicalPath().endsWith(TestRTAdapterConstants.XSL_PERFPRO_FILENAME)) {
					xslPerfProID = createAttachment(f);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}				
		}				

		for (File f : list) {
			try {
				// Stylesheets were uploaded in the first pass; .log files go up as text, and
				// everything else goes up as XML, patched when a stylesheet of its kind exists.
				if (!f.getCanonicalPath().endsWith(TestRTAdapterConstants.xslExt)){
					String contentType = TestRTAdapterConstants.XML_CONTENT_TYPE;
					if (f.getCanonicalPath().endsWith(TestRTAdapterConstants.logExt)) {
						contentType = TestRTAdapterConstants.TXT_CONTENT_TYPE;
					}
					else if ((xslID != null) && f.getCanonicalPath().endsWith(TestRTAdapterConstants.xmlExt)) {
						TestRTUtils.patchReportFile(f, xslID);
					}
					else if ((xslCoverageID != null) && f.getCanonicalPath().endsWith(TestRTAdapterConstants.XML_COVERAGE_FILEEXT)) {
						TestRTUtils.patchReportFile(f, xslCoverageID);
					}
					else if ((xslMemProID != null) && f.getCanonicalPath().endsWith(TestRTAdapterConstants.XML_MEMPRO_FILEEXT)) {
						TestRTUtils.patchReportFile(f, xslMemProID);
					}
					else if ((xslPerfProID != null) && f.getCanonicalPath().endsWith(TestRTAdapterConstants.XML_PERFPRO_FILEEXT)) {
						TestRTUtils.patchReportFile(f, xslPerfProID);
					}

					// Uploaded after any patching, so the attachment carries the stylesheet
					// reference.
					String id = processor.getRequester().createAttachment(f.getCanonicalPath(), contentType, TestRTAdapterConstants.SHOW);
					((TestRTLogResult)logResult).addAttachmentId(id);
				}

			} catch (IOException e) {
				e.printStackTrace();
			}				
		}
	}


	/**
	 * Check if the target agent is installed
	 * @return true if it's installed
	 */
	public boolean isInstalled() {
		if (testRtDir != null) {
			return true;
		}
		return false;
	}

	/**
	 * Wait for the process until it terminates and handle cancellation
	 * @param process : the process to wait for
	 * @return  the status of the sub process
	 */
	private int processWaitFor(Process process) {
		// Checks for cancellation before each exit probe, then sleeps 500 ms while exitValue
		// throws IllegalThreadStateException; a failed cancellation check is printed and polling
		// goes on.
		boolean finish = false;
		int exitValue = -1;
		int i = 0;
		while (!finish) {
			finish =true;
			try {
				if (processor.cancelRequested()) {
					Logger.Log.info(Messages.getMessage("CANCEL_REQUESTED"));
					process.destroy();
					Logger.Log.info(Messages.getMessage("PROCESS_DESTROYED"));
					return -3;
				}
			} catch (AdapterException e) {
				e.printStackTrace();
			}
			try {
				exitValue=process.exitValue();
			} catch (IllegalThreadStateException e) {
				// The process is NOT finished yet.
				try { 
					Thread.sleep(500);
					// True on the first wait and then every tenth, i.e. at i = 0, 10, 20, so
					// progress is reported about every 5 seconds.
					if (i++ % 10 == 0) {
						processor.worked(5);
					}
				} catch (InterruptedException ie) { }
				finish = false;
			}
		}
		return exitValue;
	}



	/**
	 * Set up the temp out files
	 * @throws IOException Exception if error
	 */
	private void createOutFiles() throws IOException{
		// The same names are reused on every run, so each run overwrites the previous capture.
		stdOutFile = new File(QMTestRTAdapter.tempDir + File.separator + "Stdout.txt");
		stdErrFile = new File(QMTestRTAdapter.tempDir + File.separator + "Stderr.txt");
	}

	/**
	 * Null checks make this harmless before any run has set the files.
	 */
	public void cleanupOutFiles() {
		if (stdOutFile != null) {
			stdOutFile.delete();
		}
		if (stdErrFile != null) {
			stdErrFile.delete();
		}
	}

	/**
	 * Build the Exection Result report String
	 */
	private void buildResultString() {
		// Sums the counts over every RUN element and the branches over every COVERAGE_RESULTS
		// element. A parse failure, or a missing attribute (getAttribute returns "" and parseInt
		// throws), stops the summing and keeps the partial totals.
		int nbPassed = 0;
		int nbInc = 0;
		int nbFailed = 0;

		long coveredBranch = 0;
		long branchNumber = 0;

		try {
			File file = new File(tempDirName + File.separator + TestRTAdapterConstants.xmlFile);

			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// Do not resolve external entities or DTDs
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			dbf.setExpandEntityReferences(false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(file);
			doc.getDocumentElement().normalize();

			NodeList nodeLst = doc.getElementsByTagName("RUN");
			for (int s = 0; s < nodeLst.getLength(); s++) {
				Node fstNode = nodeLst.item(s);
				if (fstNode.getNodeType() == Node.ELEMENT_NODE) {
					Element fstElmnt = (Element) fstNode;
					nbPassed += Integer.parseInt(fstElmnt.getAttribute("PASSED"));
					nbInc += Integer.parseInt(fstElmnt.getAttribute("INCONCLUSIVE"));
					nbFailed += Integer.parseInt(fstElmnt.getAttribute("FAILED"));

				}
			}

			nodeLst = doc.getElementsByTagName("COVERAGE_RESULTS");
			for (int s = 0; s < nodeLst.getLength(); s++) {

				Node fstNode = nodeLst.item(s);
				if (fstNode.getNodeType() == Node.ELEMENT_NODE) {
					Element fstElmnt = (Element) fstNode;
					coveredBranch += Long.parseLong(fstElmnt.getAttribute("COVERED_BRANCH"));
					branchNumber += Long.parseLong(fstElmnt.getAttribute("BRANCH_NUMBER"));
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		globalFinalMessage = globalFinalMessage + " - " 
				+ Messages.getMessage("NBVP", nbPassed + nbInc + nbFailed, nbPassed, nbFailed, nbInc);

		// Coverage is added only when the branch total is non-zero, which also prevents a division
		// by zero in getCoverageRate.
		if (branchNumber != 0) {
			globalFinalMessage = globalFinalMessage + " - " + Messages.getMessage("COVERAGE_RATE") 
					+ getCoverageRate(coveredBranch,branchNumber);
		}


		((TestRTLogResult) logResult).setStatus(ResultStateEnum.PASSED);

		if (nbFailed > 0) {
			((TestRTLogResult) logResult).setStatus(ResultStateEnum.FAILED);
		} else if (nbInc > 0) {
			((TestRTLogResult) logResult).setStatus(ResultStateEnum.INCONCLUSIVE);
		}
	}

	private String getCoverageRate(long coveredBranch, long branchNumber) {
		// Integer division truncates: 2 of 3 branches gives 200 / 3 = 66, returned as " 66%".
		int percentage = (int) ((coveredBranch*100)/branchNumber);
		return " " + percentage + "%";
	}
	
	
	private String createAttachment(File f) throws IOException {
		String id = null;
		// Uploads with MASK visibility as XML; used only for stylesheets, whose ids the reports
		// then reference.
		id = processor.getRequester().createAttachment(f.getCanonicalPath(), TestRTAdapterConstants.XML_CONTENT_TYPE, TestRTAdapterConstants.MASK);
		((TestRTLogResult)logResult).addAttachmentId(id);
		
		return id;
	}
}
