/*
 * Runs an external test script as a child process and turns its outcome into a TestRTLogResult
 * with uploaded attachments. runTest writes the script options to parameters.ini in the temp
 * directory, clears old report files, and launches a perl command rooted at the TESTRTDIR
 * environment variable. Two MyFd threads copy the child's stdout and stderr to files while
 * processWaitFor polls for exit or cancellation. On exit code 0 the reports are uploaded through
 * the processor's requester, and buildResultString reads resultsummary.xml to set the counts and
 * final status; any other exit code gives ERROR. The helpers read logResult, globalFinalMessage
 * and resultFileName, so they only work after runTest has set them.
 */
package com.ibm.rqm.adapter.testrt;

import com.ibm.rqm.adapter.library.connector.AbstractTestToolAdapter;
import com.ibm.rqm.adapter.library.data.AdapterException;
import com.ibm.rqm.adapter.library.data.CustomProperty;
import com.ibm.rqm.adapter.library.data.ResultStateEnum;
import com.ibm.rqm.adapter.testrt.html.HtmlFileUtils;
import com.ibm.rqm.adapter.testrt.html.SiteFile;
import com.ibm.rqm.adapter.testrt.log.TestRTLogResult;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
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
	 * Property names under which runTest writes its values into parameters.ini, the single file
	 * path handed to the launched script.
	 */
	private static final String testRtScriptPathKey = "testRTScriptPath";
	private static final String testNodeNameKey = "testNodeName";
	private static final String tdpNameKey = "tdpName";
	private static final String sharedPrefixKey = "sharedPrefix";
	private static final String relativePathKey = "relativePath";
	private static final String tempDirNameKey = "tempDirName";
	private static final String resultSummaryFileKey = "resultSummaryFile";
	private static final String resultFileKey = "resultFile";
	
	/**
	 * Working directory for parameters.ini, the report files, resultsummary.xml and the
	 * stdout/stderr captures.
	 */
	private String tempDirName = QMTestRTAdapter.tempDir;
	/**
	 * Null when the environment variable is unset; isInstalled then returns false and runTest
	 * stops before doing anything.
	 */
	private String testRtDir = System.getenv("TESTRTDIR");
	private TestRTProcessor	processor;
	/**
	 * Set by runTest to the completion message, extended by buildResultString with counts and
	 * coverage, then stored as the "message" custom property.
	 */
	private String globalFinalMessage;


	private File stdOutFile;

	private File stdErrFile;

	/**
	 * Script file name plus the report extension, e.g. a script named suite.tsf gives
	 * suite.tsf.test_report; the report with this exact name is uploaded last as the main report.
	 */
	private String resultFileName = null;
	
	public TestRTAdapter(TestRTProcessor p) {
		processor = p;
	}

	public String getGlobalFinalMessage() {
		return globalFinalMessage;
	}

	public String[] getResources(String dirName){
		return TestRTUtils.getResources(dirName);
	}
	
	/**
	 * Drains one child stream into a file on its own thread; a child whose output pipe is never
	 * read can block once the pipe fills, and then processWaitFor would never see it exit. An
	 * IOException ends the copy silently, leaving a partial file.
	 */
	private static class MyFd extends Thread {
		private InputStream fd;
		private File f;

		public MyFd (InputStream fd, File f) {
			this.fd = fd;
			this.f = f;
		}
		
		@Override
		public void run() {
			try {

				byte [] bytes = new byte[4096];			
				BufferedInputStream bis = new BufferedInputStream(fd);
				
				BufferedOutputStream out = new BufferedOutputStream(
						new FileOutputStream(f));
				int amount = 0;
				// read returns -1 only at end of stream, which happens once the child closes its
				// output.
				while ((amount = bis.read(bytes)) >= 0) {
					out.write(bytes, 0, amount);
				}

				bis.close();
				out.close();
				fd.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * args needs at least five entries: script path, then test node name, tdp name, shared prefix
	 * and relative path, where each of the last four may be null.
	 */
	public void runTest(String[] args) {
		if (!isInstalled()){
			Logger.Log.error(Messages.getMessage("TESTRT_NOT_PROPERLY_INSTALLED"));
			return;
		}
		Properties props = new Properties();
		props.put(testRtScriptPathKey, args[0]);
		// Properties extends Hashtable, which rejects null values, so null arguments are left out
		// instead of being put.
		if(args[1] != null){
			props.put(testNodeNameKey, args[1]);
		}
		if(args[2] != null){
			props.put(tdpNameKey, args[2]);
		}
		if(args[3] != null){
			props.put(sharedPrefixKey, args[3]);
		}	
		if(args[4] != null){
			props.put(relativePathKey, args[4]);
		}

		props.put(tempDirNameKey, tempDirName);
		props.put(resultSummaryFileKey, TestRTAdapterConstants.summaryFile);
		
		resultFileName = new File(args[0]).getName()+TestRTAdapterConstants.xmlExt;

		props.put(resultFileKey,resultFileName);
		
		String rtpDirName =  TestRTUtils.getDirName(props.getProperty(testRtScriptPathKey));

		try {
			// A failed write is only logged; the launch still goes ahead.
			props.store(new java.io.FileOutputStream(tempDirName + File.separator + "parameters.ini"),null);
		} catch (FileNotFoundException e2) {
			Logger.Log.error( Messages.getMessage("ERROR_WRITING_PARAM_FILE", e2));

		} catch (IOException e2) {
			Logger.Log.error( Messages.getMessage("ERROR_WRITING_PARAM_FILE", e2));
		}

		// Results from earlier runs are removed before launch so that the reports and summary read
		// afterwards come from this run.
		TestRTUtils.cleanSummaryTxtFiles(rtpDirName);
		TestRTUtils.cleanReportFiles(tempDirName);
		TestRTUtils.deleteAFile(tempDirName + File.separator + "resultsummary.xml");
		
		String perlFile = "\"" + testRtDir + "/lib/scripts/TestRTRqm.pl" +"\"" ;
		String command = "TestRTperl -I\"" + testRtDir + "/lib/perl\" "  + perlFile + " \"" + tempDirName + File.separator + "parameters.ini\"";

		// Runtime.exec(String) splits on whitespace without honoring quotes, so on '/' systems the
		// unquoted form is used; the quoted form keeps paths with spaces together where the
		// command line is parsed again.
		if (File.separatorChar == '/') {
			perlFile = testRtDir + "/lib/scripts/TestRTRqm.pl";
			command = "TestRTperl -I" + testRtDir + "/lib/perl "  + perlFile + " "
				+ tempDirName + File.separator + "parameters.ini";			
		}
		Logger.Log.debug("Command: " + command);
		



		try {
			// A fresh result per run, marked INPROGRESS with its start time before the process
			// starts.
			logResult = new TestRTLogResult();
			((TestRTLogResult)logResult).setStatus(ResultStateEnum.INPROGRESS);
			((TestRTLogResult)logResult).setStartTime(System.currentTimeMillis());
			createOutFiles();			
			Process p = Runtime.getRuntime().exec(command);


			// Both streams are drained from the start so the child cannot stall on a full pipe
			// while processWaitFor polls.
			MyFd outFd = new MyFd(p.getInputStream(), stdOutFile);
			outFd.start();
			MyFd errFd = new MyFd(p.getErrorStream(), stdErrFile);
			errFd.start();

			int exitCode = -1;
			if (p != null) {
				exitCode = processWaitFor(p);
			}
			
			// Waiting for stream output processing to complete
			outFd.join();
			errFd.join();

			// -3 is the cancel value from processWaitFor; the method returns with the result still
			// INPROGRESS and no end time.
			if (exitCode == -3){
				Logger.Log.info(Messages.getMessage("CANCEL_FINISHED"));
				Logger.Log.debug("WaitFor returned -3, meaning job canceled ! Returning");
				return;
			}
			
			if (exitCode == 0) {
				globalFinalMessage = Messages.getMessage("EXEC_COMPLETED_OK");				
				// The script kind picks how reports are gathered: the patched HTML site from the
				// temp directory, or the individual report files.
				if(TestRTUtils.isRtpTestScript((String)props.get(testRtScriptPathKey))){
					createAttachmentsForRtpTestScript(rtpDirName);						
				}else{
					createAttachmentsForTestSuiteScript(tempDirName);
				}
				buildResultString();				
			} else{
				// E.g. exit code 2 gives the not-OK message with 2, status ERROR, and the error
				// log attached when one is found.
				globalFinalMessage = Messages.getMessage("EXEC_COMPLETED_NOK", Integer.valueOf(exitCode));

				((TestRTLogResult)logResult).setStatus(ResultStateEnum.ERROR);
				String errorLogName = TestRTUtils.getErrorLogName(tempDirName);
				if(errorLogName != null){
					//add a link to the error log file
					File f_errorLogName = new File(errorLogName);
					String id = processor.getRequester().createAttachment(f_errorLogName, TestRTAdapterConstants.HTML_CONTENT_TYPE, TestRTAdapterConstants.SHOW);
					((TestRTLogResult)logResult).addAttachmentId(id);
				}
			}
			
			// For this script kind the stdout/stderr captures are attached whatever the exit code
			// was.
			if(TestRTUtils.isRtpTestScript((String)props.get(testRtScriptPathKey))){

				// Standard and error outputs log files 
				File f_stdOutFile = new File(stdOutFile.getCanonicalPath());
				String id = processor.getRequester().createAttachment(f_stdOutFile, TestRTAdapterConstants.HTML_CONTENT_TYPE, TestRTAdapterConstants.SHOW);
				((TestRTLogResult)logResult).addAttachmentId(id);

				File f_stdErrFile = new File(stdErrFile.getCanonicalPath());
				String id2 = processor.getRequester().createAttachment(f_stdErrFile, TestRTAdapterConstants.HTML_CONTENT_TYPE, TestRTAdapterConstants.SHOW);
				((TestRTLogResult)logResult).addAttachmentId(id2);
			}

			Logger.Log.info(globalFinalMessage);
			CustomProperty prop = new CustomProperty();
			prop.setNameSpaceWithPrefix("as", "http://sd");
			prop.setPropertyName("message");
			prop.setPropertyValue(globalFinalMessage);
			((TestRTLogResult)logResult).setCustomProperties(new CustomProperty[]{prop});
			((TestRTLogResult)logResult).setEndTime(System.currentTimeMillis());

		}catch(Exception e){
			Logger.Log.error(e.getMessage(),e);
			((TestRTLogResult)logResult).setStatus(ResultStateEnum.ERROR);	
		}
	}
	

	/**
	 * Uploads the site pages that HtmlFileUtils patches from the temp directory and records each
	 * returned attachment id on the result.
	 */
	private void createAttachmentsForRtpTestScript(String rtpDirName){
		HtmlFileUtils h = new HtmlFileUtils(processor.getRequester());
		List<SiteFile> list = h.patchSite(tempDirName);
		for(SiteFile f: list){
			((TestRTLogResult)logResult).addAttachmentId(f.getId());
		}
	}
	
	/**
	 * Works in three steps whose order matters. First it uploads the four known stylesheets to get
	 * their ids. Next it uploads every other non-.xsl report, rewriting each XML report to point
	 * at its stylesheet id and mapping file name to attachment id. Last it patches the main report
	 * with the default stylesheet id and that map, then uploads it.
	 */
	private void createAttachmentsForTestSuiteScript(String rtpDirName){

		List<File> list = TestRTUtils.getReportFiles(rtpDirName);

		String id = null;
		HashMap<String, String> reportFilesID = new HashMap<String, String>();
		
		String xslID = null;
		String xslCoverageID = null;
		String xslMemProID = null;
		String xslPerfProID = null;

		for(File f : list){

			try {
				// Suffix tests on the canonical path, e.g. a/coverage_report.xsl matches only
				// XSL_COVERAGE_FILENAME.
				if (f.getCanonicalPath().endsWith(TestRTAdapterConstants.XSL_DEFAULT_FILENAME)) {
					xslID = createAttachment(f);
					continue;
				}
				if (f.getCanonicalPath().endsWith(TestRTAdapterConstants.XSL_COVERAGE_FILENAME)) {
					xslCoverageID = createAttachment(f);
					continue;
				}
				if (f.getCanonicalPath().endsWith(TestRTAdapterConstants.XSL_MEMPRO_FILENAME)) {
					xslMemProID = createAttachment(f);
					continue;
				}
				if (f.getCanonicalPath().endsWith(TestRTAdapterConstants.XSL_PERFPRO_FILENAME)) {
					xslPerfProID = createAttachment(f);
					continue;
				}
				
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		File resultsReport = null;
		
		for(File f : list){
			try {
				
				// The main report is held back until every other report id is known.
				if(f.getName().equals(resultFileName)){
					resultsReport = f;
					continue;
				}
				
				// Stylesheets were handled in the first pass; a .xsl file with any other name is
				// not uploaded at all.
				if(!f.getCanonicalPath().endsWith(TestRTAdapterConstants.xslExt)){
					String contentType = "text/xml";
					String display = TestRTAdapterConstants.MASK;
					// .log files are shown as text; other reports stay masked XML. In the else-if
					// chain only the first match is patched, and a report whose stylesheet id is
					// null goes up unpatched.
					if(f.getCanonicalPath().endsWith(TestRTAdapterConstants.logExt)){
						contentType = TestRTAdapterConstants.TXT_CONTENT_TYPE;
						display = TestRTAdapterConstants.SHOW;
					}
					//replace xsl file id in the successive xml files (test_report, coverage_report, mempro_report...)
					else if(xslID != null  && f.getCanonicalPath().endsWith(TestRTAdapterConstants.xmlExt)){
						TestRTUtils.patchReportFile(f, xslID, null);
					}
					else if(xslCoverageID != null  && f.getCanonicalPath().endsWith(TestRTAdapterConstants.XML_COVERAGE_FILEEXT)){
						TestRTUtils.patchReportFile(f, xslCoverageID, null);						
					}
					else if(xslMemProID != null  && f.getCanonicalPath().endsWith(TestRTAdapterConstants.XML_MEMPRO_FILEEXT)){
						TestRTUtils.patchReportFile(f, xslMemProID, null);					
					}					
					else if(xslPerfProID != null  && f.getCanonicalPath().endsWith(TestRTAdapterConstants.XML_PERFPRO_FILEEXT)){			
						TestRTUtils.patchReportFile(f, xslPerfProID, null);
					}
					
					
					File f_file = new File(f.getCanonicalPath());					
					id = processor.getRequester().createAttachment(f_file, contentType, display);	
					((TestRTLogResult)logResult).addAttachmentId(id);
					//add new content id to store "content id to filename" relations
					reportFilesID.put(f.getName(), id);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		//creation of the main test_report with correct content ids (for xml files)
		if(	resultsReport != null ){
			try {
				// xslID may be null here if no default stylesheet was found.
				TestRTUtils.patchReportFile(resultsReport, xslID, reportFilesID);
				File f_file = new File(resultsReport.getCanonicalPath());					
				id = processor.getRequester().createAttachment(f_file, TestRTAdapterConstants.XML_CONTENT_TYPE, TestRTAdapterConstants.SHOW);
				((TestRTLogResult)logResult).addAttachmentId(id);					
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}


	/**
	 * Checks only that TESTRTDIR is set, not that the directory exists.
	 */
	public boolean isInstalled(){	
		if (testRtDir != null) {
			return true;
		}
		return false;
	}

	/**
	 * Polls every 500 ms and checks for cancellation before each exit check. exitValue throws
	 * IllegalThreadStateException while the child is running, and that keeps the loop going.
	 * Returns the exit code, or -3 after destroying the process on cancel. An AdapterException
	 * from the cancel check is printed and polling goes on.
	 */
	private int processWaitFor(Process process) {
		boolean finish = false;
		int exitValue = -1;
		int i = 0;

		while (!finish) {
			finish = true;

			try {
				if (this.processor.cancelRequested()){
					Logger.Log.info(Messages.getMessage("CANCEL_REQUESTED"));
					process.destroy();
					Logger.Log.info(Messages.getMessage("PROCESS_DESTROYED"));
					return -3;
				}
			} catch (AdapterException e) {
				e.printStackTrace();
			}

			try {
				exitValue = process.exitValue();
			} catch (IllegalThreadStateException e) {
				try {
					Thread.sleep(500);
					// True for i = 0, 10, 20, …, so 5 units of progress are reported on the first
					// wait and then about every 5 seconds.
					if (i++ % 10 == 0)
						this.processor.worked (5);
				} catch (InterruptedException e1) {
				}
				finish = false;
			}
		}
		return exitValue;
	}

	/**
	 * Only builds the File objects; MyFd's FileOutputStream creates or truncates the files on
	 * disk.
	 */
	private void createOutFiles() throws IOException {
		
		stdOutFile = new File (QMTestRTAdapter.tempDir + File.separator + "Stdout.txt");
		stdErrFile = new File (QMTestRTAdapter.tempDir + File.separator + "Stderr.txt");		
	}
	
	public void cleanupOutFiles() {
		// Null until runTest has called createOutFiles.
		if (stdOutFile != null)
			stdOutFile.delete();
		if (stdErrFile != null)
			stdErrFile.delete();
		
	}
	/**
	 * Sums PASSED, INCONCLUSIVE and FAILED over all result elements and appends the counts to
	 * globalFinalMessage; any parse failure still appends the counts read so far and sets ERROR.
	 * Otherwise status precedence is FAILED over INCONCLUSIVE over PASSED.
	 */
	private void buildResultString() {
		int nbPassed = 0;
		int nbInc = 0;
		int nbFailed = 0;
		long coveredBranch = 0;
		long branchNumber = 0;
		boolean summaryRead = true;

		try {
			File file = new File(tempDirName + File.separator + "resultsummary.xml");

			DocumentBuilderFactory dbf = 		   DocumentBuilderFactory.newInstance();
			// External entities are turned off before the builder is created, so the summary
			// cannot pull in outside files.
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(file);
			doc.getDocumentElement().normalize();

			NodeList nodeLst = doc.getElementsByTagName("TESTSUITECALL_RESULT");

			// fall back to RUN elements when no TESTSUITECALL_RESULT is present
			if( nodeLst.getLength() == 0)
				nodeLst = doc.getElementsByTagName("RUN"); 

			for (int s = 0; s < nodeLst.getLength(); s++) {				
				Node fstNode = nodeLst.item(s);

				if (fstNode.getNodeType() == Node.ELEMENT_NODE) {
					Element fstElmnt = (Element) fstNode;

					// getAttribute returns an empty string for a missing attribute, which makes
					// parseInt throw and sends control to the catch block.
					nbPassed += Integer.parseInt(fstElmnt.getAttribute("PASSED"));
					nbInc += Integer.parseInt(fstElmnt.getAttribute("INCONCLUSIVE"));
					nbFailed += Integer.parseInt(fstElmnt.getAttribute("FAILED"));
				}
			}


			//get information about code coverage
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
			summaryRead = false;
		}

		// Arguments are total, passed, failed, inconclusive; e.g. 7 passed, 2 inconclusive, 1
		// failed gives {10, 7, 1, 2}.
		this.globalFinalMessage += " - " +
		Messages.getMessage("NBVP", new Object[]{nbPassed+nbInc+nbFailed, nbPassed, nbFailed, nbInc});

		// Compute coverage rate
		if(branchNumber != 0)
			this.globalFinalMessage += " - " +
			Messages.getMessage("COVERAGE_RATE") + 
			getCoverageRate(coveredBranch, branchNumber);

		((TestRTLogResult)logResult).setStatus(ResultStateEnum.PASSED);
		if (nbFailed > 0) {
			((TestRTLogResult)logResult).setStatus(ResultStateEnum.FAILED);
		} else if (nbInc > 0) {
			((TestRTLogResult)logResult).setStatus(ResultStateEnum.INCONCLUSIVE);
		}
		if (!summaryRead) {
			((TestRTLogResult)logResult).setStatus(ResultStateEnum.ERROR);
		}
	}

	// Compute coverage rate
	private String getCoverageRate(long coveredBranch, long branchNumber){
		// Truncating integer percentage, e.g. 2 of 3 branches gives 200/3 = 66%; multiplying in
		// long keeps 100*coveredBranch from overflowing.
		int percentage = (int)((100*coveredBranch)/branchNumber);
		return " " + percentage + "%";
	}

	/**
	 * Uploads a stylesheet as masked XML, records its id on the result and returns it so reports
	 * can be patched to reference it.
	 */
	private String createAttachment(File f) throws IOException{
		String id = null;
		File f_file = new File(f.getCanonicalPath());					
		id = processor.getRequester().createAttachment(f_file, TestRTAdapterConstants.XML_CONTENT_TYPE, TestRTAdapterConstants.MASK);
		((TestRTLogResult)logResult).addAttachmentId(id);
		return id;
	}

}
