/*
 * Runs a Functional Tester script as a separate operating-system process for one execution request
 * and records the outcome on an RFTLogResult. runTest copies the request into instance fields and
 * checks, in order, the install directory, the project folder, the script definition, the
 * execution arguments and the compiled script. It then builds a command line, starts the process
 * in the project directory, blocks until the process ends and passes it to an RFTConnector thread,
 * which it joins. The errFlag field, shared across these steps, makes later steps skip once an
 * earlier one has recorded an error. runScript picks one of three command shapes: a token list for
 * VB scripts, a token list for Java scripts, or a single string for ClearScript mode, which runs
 * from a temporary project folder.
 */
package com.ibm.rqm.adapter.rft;

import com.ibm.rqm.adapter.library.data.ResultStateEnum;
import com.ibm.rqm.adapter.rft.exception.NoScriptDefFoundException;
import com.ibm.rqm.adapter.rft.exception.ScriptNotBuiltException;
import com.ibm.rqm.adapter.rft.log.RFTLogResult;
import com.ibm.rqm.adapter.rft.options.AdapterOptions;
import com.ibm.rqm.adapter.rft.project.RFTScript;
import com.ibm.rqm.adapter.rft.ui.AdapterMonitor;
import com.ibm.rqm.adapter.rft.util.Logger;
import com.ibm.rqm.adapter.rft.util.Message;
import com.ibm.rqm.adapter.rft.util.Utilities;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 
 * This class will run the RFT script during the RQM test execution
 * 
 * 
 */
public class RFTExecution extends RFTCapability {

	/**
	 * Marks JVM system-property tokens; parseExecutionArgs routes tokens starting with it ahead of
	 * -jar, and isExecutionArgumentVallid looks for it.
	 */
	private static final String JVM_VAR_PREFIX = "-D"; //$NON-NLS-1$

	private String script = null;
	private String logFolder = null;
	private String scriptArguments = null;
	private String executionArguments = null;
	/**
	 * Holds -1 until runTest copies the requested count; it is passed verbatim after
	 * -iterationcount in the VB and Java commands.
	 */
	private int iterationCount = -1;
	/**
	 * When false, the VB and Java commands gain "-execmodeargs download".
	 */
	private boolean localScript = true;
	private String taskFilePath = null;

	/**
	 * When true, the script name is forced to CLEARSCRIPT_SCRIPT_NAME and runScript launches a
	 * single command string instead of a token list.
	 */
	private boolean clearscript = false;
	private boolean isVb = false;
	/**
	 * Set by any failed check or launch step; runTest tests it before each later step and skips
	 * that step while it is true.
	 */
	private boolean errFlag = false;
	/**
	 * Created by runScript, waited on by waitForScript and exposed through getProcess; stays null
	 * when the launch never happens.
	 */
	private Process rftProcess = null;
	/**
	 * Used both as the script name passed to -playback and as the base name of the ClearScript
	 * text file copied into the temporary project.
	 */
	static String CLEARSCRIPT_SCRIPT_NAME = "ClearScript"; //$NON-NLS-1$
	private static final String VARIABLES_OPTION = "var"; //$NON-NLS-1$
	private static final String VARIABLES_FILE_OPTION = "varfile"; //$NON-NLS-1$
	private static final String SPACE = " "; //$NON-NLS-1$
	private static final String HYPEN = "-"; //$NON-NLS-1$
	/**
	 * Set only when getExecVariablesAsPropsFile writes the variables to disk; runTest deletes the
	 * file when it reaches its end.
	 */
	private File execVarsFile = null;
	private String execVarsTmpFileName = "execTmpVars.csv"; //$NON-NLS-1$
	private RFTLogResult logResult = null;
	/**
	 * Created by waitForScript after the process exits, so getLogFolder and getLogFile return null
	 * before that.
	 */
	private RFTConnector connector = null;

	private static final String RFT_OPTION_ENABLE = "enable"; //$NON-NLS-1$
	private static final String RFT_OPTION_INSPECTOR = "inspector"; //$NON-NLS-1$
	private static final String RFT_OPTION_APPCONFIG = "appconfig"; //$NON-NLS-1$
	/**
	 * parseExecutionArgs drops these tokens only on an exact match, so "-enable" is removed but a
	 * token such as "-enable=x" is kept.
	 */
	private static final List<String> ignorableOptionsRft_Rqm = Arrays.asList(
			HYPEN + RFT_OPTION_ENABLE, HYPEN + RFT_OPTION_INSPECTOR,
			HYPEN + RFT_OPTION_APPCONFIG);

	/**
	 * Every status, failure and error of a run is written to this logResult, which runTest uses
	 * without a null check.
	 */
	public RFTExecution(RFTLogResult logResult) {
		this.logResult = logResult;
	}


	/**
	 * runTest overwrites this value with the project from the request.
	 */
	public void setProject(String project) {
		this.project = project;
	}

	public void setClearscript(boolean clearscript) {
		this.clearscript = clearscript;
	}

	public boolean isClearscript() {
		return clearscript;
	}

	/**
	 * 
	 * @see com.ibm.rqm.adapter.rft.RFTCapability#isInstalled()
	 */
	@Override
	public boolean isInstalled() {
		// rftInstallDir is the inherited field; once it has been filled in, the installation
		// counts as present.
		if (rftInstallDir != null) {
			return true;
		}

		// Otherwise the directory is asked from Utilities, and a null or empty answer is logged
		// and treated as not installed.
		String rftInstallDir = Utilities.getInstallDir();
		if (rftInstallDir == null || rftInstallDir.equals("")) { //$NON-NLS-1$
			Logger.Log.error("FT installation directory is null or not set"); //$NON-NLS-1$
			return false;
		}
		return true;
	}

	/**
	 * Runs the requested script and records the outcome in the log result
	 * 
	 * @param exec
	 */
	public void runTest(RFTExecutionRequest exec) {


		// Any exception that no inner block catches, including ScriptNotBuiltException and the
		// RuntimeException thrown by runScript on launch failure, ends here and is recorded as
		// scriptrunexception.
		try {

			// Initialize all the input variable
			project = exec.getProject();
			this.script = exec.getScript();
			this.scriptArguments = exec.getScriptArguments();
			executionArguments = exec.getExecutionArguments();
			this.iterationCount = exec.getIterationCount();
			isVb = exec.isScriptVB();
			localScript = exec.isScriptLocal();
			taskFilePath=exec.getTaskFilePath();
			clearscript = exec.isManualAutomation();

			// ClearScript mode replaces whatever script name the request carried.
			if (clearscript)
				script = CLEARSCRIPT_SCRIPT_NAME;

			logResult.setStatus(ResultStateEnum.INPROGRESS);
			// The check below reads rftInstallDir after this inherited call.
			setInstallLocation();

			if (rftInstallDir == null || rftInstallDir.equals("")) { //$NON-NLS-1$
				Logger.Log.error("Failed Reason: Functional Tester is not Installed on this system");
				logResult.setFailed("Failed Reason: Functional Tester is not Installed on this system");
				return;
			}

			// If project ends with a File Separator, remove it
			if (project != null && project.endsWith(File.separator)) {
				// Stripping one trailing separator matters for the log paths: "C:\proj\" becomes
				// "C:\proj", so project + "_logs" gives the sibling folder "C:\proj_logs".
				project = project.substring(0, (project.length() - 1));
			}

			try {
				// A false result fails the run and returns; an exception instead sets errFlag and
				// falls through, so the later steps are skipped but the method still reaches its
				// end.
				if (project != null && !doesProjectExist()) {
					Logger.Log.error("The project " + project + " does not exist");
					logResult.setFailed("failprojectnotexist", project);
					return;
				}
			} catch (Exception exc) {
				errFlag = true;
				String msg = exc.getMessage();
				if (msg == null)
					msg = "Project Doesn't exist Error";
				logResult.setError("failprojectnotexist", msg); //$NON-NLS-1$
				Logger.Log.error("The project dosen't exist", exc); //$NON-NLS-1$

			}

			// Skipped when the project check already set errFlag; a missing .rftdef is turned into
			// an exception so that it is recorded as an error, not a failure.
			try {
				if (!errFlag) {
					if (project != null && !doesScriptExist()) {
						throw new NoScriptDefFoundException(script);
					}
				}
			} catch (Exception exc) {
				errFlag = true;
				String msg = exc.getMessage();
				if (msg == null)
					msg = "Script Doesnt exist Error"; //$NON-NLS-1$
				logResult.setError("scriptrunexception", msg); //$NON-NLS-1$
				Logger.Log.error("Script dosen't exist", exc); //$NON-NLS-1$
			}

			try {
				// An invalid argument string fails the run and returns at once, while an exception
				// from the check only sets errFlag.
				if (!isExecutionArgumentVallid()) {
					logResult.setFailed("failscriptnotrun", script);
					Logger.Log.error("The execution argument is not valid");
					return;
				}
			} catch (Exception exc) {
				errFlag = true;
				String msg = exc.getMessage();
				if (msg == null)
					msg = "Execution Argument invallid Error"; //$NON-NLS-1$
				logResult.setError("scriptrunexception", msg); //$NON-NLS-1$
				Logger.Log.error("Excution Argument is invalid", exc); //$NON-NLS-1$

			}

			// The thrown exception goes to the outer catch, where its message becomes the recorded
			// error.
			if (!errFlag && script != null && !isScriptBuilt()) {
				Logger.Log.error("The script " + script + " is not build"); //$NON-NLS-1$ //$NON-NLS-2$
				throw new ScriptNotBuiltException(script);
			}

			if (clearscript)
				script = CLEARSCRIPT_SCRIPT_NAME;

			// runScript returns false only when no process object was created; launch exceptions
			// arrive at the outer catch instead.
			if (!errFlag && !runScript()) {
				errFlag = true;
				logResult.setError("failscriptnotrun"); //$NON-NLS-1$
				Logger.Log.error("Script couldn't be executed"); //$NON-NLS-1$
				return;
			}

			// Blocks until both the process and the connector thread have finished.
			if (!errFlag) {
				waitForScript();
			}

			if (execVarsFile != null) {
				execVarsFile.delete();
			}

		} catch (Exception e) {
			String msg = e.getMessage();
			if (msg == null) {
				msg = e.toString();
			}
			logResult.setError("scriptrunexception", msg); //$NON-NLS-1$
			Logger.Log.error("Script cannot be executed"); //$NON-NLS-1$
		}
	}

	public String getLogFolder() {
		if (connector != null) {
			return connector.getLogFolder();
		}
		return null;
	}

	public String getLogFile() {
		if (connector != null) {
			return connector.getLogPath();
		}
		return null;
	}

	/**
	 * Return true/false to indicate if the RFT test exists in the project
	 * 
	 * @return boolean
	 */

	private boolean doesScriptExist() {
		// A dotted name maps to a path: on Unix, "tests.Login" becomes "tests/Login" and the file
		// checked is <project>/resources/tests/Login.rftdef.
		String scriptPath = script.replace(".", File.separator); //$NON-NLS-1$
		File resourcesDir = new File(project, "resources"); //$NON-NLS-1$
		File scriptFile;
		if (resourcesDir != null && resourcesDir.exists()) {
			scriptFile = new File(resourcesDir, scriptPath + ".rftdef"); //$NON-NLS-1$
			if (scriptFile != null && scriptFile.exists()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true/false to indicate if the compiled script (class file or
	 * VB dll in the bin directory) exists
	 * 
	 * @return boolean
	 */

	private boolean isScriptBuilt() {

		File scriptFile;

		String scriptPath = script.replace(".", File.separator); //$NON-NLS-1$

		// VB scripts are looked up as a dll in <project>/bin, named by RFTScript from the project
		// folder's last name and the script; Java scripts are looked up as a class file directly
		// under the project, such as <project>/tests/Login.class.
		if (isVb) {
			File binDirectory = new File(project, "bin"); //$NON-NLS-1$
			if (binDirectory != null && binDirectory.exists()) {
				String projectString = new File(project).getName();
				String dllName = RFTScript.getVbDllName(projectString, script);
				scriptFile = new File(binDirectory, dllName);
				if (scriptFile != null && scriptFile.exists()) {
					return true;
				}
			}
		} else {
			scriptFile = new File(project, scriptPath + ".class"); //$NON-NLS-1$
			if (scriptFile != null && scriptFile.exists()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Validates the execution arguments
	 * 
	 * @return boolean
	 */

	public boolean isExecutionArgumentVallid() {

		// Accepts, in order: a string whose last token names an existing local file, or a string
		// that contains both "-D" and "=" somewhere, with their positions not compared. A null
		// string is also valid; anything else is invalid.
		if (executionArguments != null) {

			boolean isfileExist = checkFileExistLocaly();
			if (isfileExist) {
				return isfileExist;
			}

			int dashDIndex = executionArguments.lastIndexOf(JVM_VAR_PREFIX);
			int equalsIndex = executionArguments.lastIndexOf("="); //$NON-NLS-1$
			if (dashDIndex != -1 && equalsIndex != -1)
				return true;
		}
		if (executionArguments == null)
			return true;

		return false;
	}

	/**
	 * Example: "-opt C:\dir\vars.ini" gives fileName "vars" and extName "ini", and the text
	 * between the last space and the last backslash gives folder "C:\dir". The result is true only
	 * if both the folder and C:\dir\vars.ini exist. Only backslash separators are recognised, and
	 * bad substring bounds throw, which is caught and gives false.
	 */
	private boolean checkFileExistLocaly() {
		String fileName1 = null;
		String ffName = null;
		try {

			int ext = executionArguments.lastIndexOf("."); //$NON-NLS-1$
			int pathSep = executionArguments.lastIndexOf("\\"); //$NON-NLS-1$
			String fileName = executionArguments.substring(pathSep + 1, ext);

			int extSep = executionArguments.lastIndexOf("."); //$NON-NLS-1$
			String extName = executionArguments.substring(extSep + 1);

			ffName = fileName + "." + extName; //$NON-NLS-1$

			int pathIndex = executionArguments.lastIndexOf(" "); //$NON-NLS-1$
			fileName1 = executionArguments.substring(pathIndex + 1, pathSep);

			File file = new File(fileName1);
			boolean exists = file.exists();
			if (!exists)
				return false;

			File newfile = new File(file, ffName);
			exists = newfile.exists();
			if (!exists)
				return false;
			return true;

		} catch (Exception e) {
			Logger.Log.debug("Exception While trying to find :" + fileName1); //$NON-NLS-1
			return false;
		}
	}

	/**
	 * Executes the test script
	 * 
	 * 
	 */

	private boolean runScript() {
		// Old logs for this script are removed before launch, so the connector later reads only
		// this run's output.
		clearLogsForPreviousExec();
		List<String> command = new ArrayList<String>();
		String csCommand = null;
		
		if (isVb) {
			command = getVbCommandLine();
		}
		else if(clearscript){
			csCommand = getCsCommandline();
		}
		else {
			command = getJavaCommandLine();
		}

		// The joined string is only logged and shown in the monitor; the Java and VB processes get
		// the token list itself, so a token that contains spaces stays one argument.
		String rftCommand = ""; //$NON-NLS-1$
		if (! clearscript){
			for (String cmd : command) {
				rftCommand = rftCommand + cmd + SPACE;
			}
		}
		else{
		  rftCommand = csCommand;
		}
		Logger.Log.debug("Launching " + rftCommand); //$NON-NLS-1$

		AdapterMonitor.getMonitor().updateProcessing(
				Message.fmt("rftprocessor.rftcommand.message", rftCommand)
						+ "\n"); //$NON-NLS-1$ 

		// Launch the RFT process in the project directory

		try {
			// Both branches use the project folder as the working directory, which in ClearScript
			// mode is the temporary folder that getCsCommandline has just set.
			if(clearscript){
				System.setProperty("jdk.lang.Process.allowAmbigousCommands", "true");
				rftProcess = Runtime.getRuntime().exec(csCommand, null, new File(project));
			}
			else{
				ProcessBuilder processBuilder = new ProcessBuilder(command);
				processBuilder.directory(new File(project));
				rftProcess = processBuilder.start();
			}

		} catch (IOException e) {
			// Every launch failure is rethrown unchecked so that runTest's outer catch records it.
			Logger.Log.debug("Could not launch RFT " + e.getMessage()); //$NON-NLS-1$
			throw new RuntimeException("Could not launch RFT " + e.getMessage()); //$NON-NLS-1$
		} catch (Exception se) {
			Logger.Log.debug("Could not launch RFT " + se.getMessage()); //$NON-NLS-1$
			throw new RuntimeException("Could not launch RFT " + se.getMessage()); //$NON-NLS-1$
		} catch (Throwable t) {
			Logger.Log.debug("Could not launch RFT " + t.getMessage()); //$NON-NLS-1$
			throw new RuntimeException("Couldnot launch RFT " + t.getMessage()); //$NON-NLS-1$
		}

		if (rftProcess == null) {
			Logger
					.Log
					.error("\nCheck if rftProcess goes null just before calling get Input Stream\n"); //$NON-NLS-1$
			return false;
		}

		// The inherited stream setup is applied before runTest goes on to wait for the process.
		setIOForRFTProcess(rftProcess);

		return true;

	}

	/**
	 * Wait for the test to be finished before proceeding
	 * 
	 */

	private void waitForScript() {
		try {
			if (rftProcess != null) {
				// An interrupt is cleared and the wait resumes, so the loop ends only once the
				// process has exited; the caller's interrupt status is not kept.
				while (true) {
					try {
						rftProcess.waitFor();
						break;
					} catch (InterruptedException e) {
						Thread.interrupted();
					}
				}


				// A non-zero exit code records failscriptnotrun, but the connector below is still
				// created, so logs are handled in both cases.
				if (rftProcess.exitValue() != 0) {
					errFlag = true;
					logResult.setError("failscriptnotrun", script);
					Logger.Log.error("\nrftProcess exited abnormally " //$NON-NLS-1$
							+ rftProcess.exitValue() + "\n"); //$NON-NLS-1$

				} else {
					AdapterMonitor.getMonitor().updateProcessing(
							Message.fmt("rftprocessor.rftcommanddone.message",
									script)
									+ "\n"); //$NON-NLS-1$
					Logger.Log.debug("Execution done"); //$NON-NLS-1$
				}

				connector = new RFTConnector(rftProcess, project, script,
						logResult);
				
				connector.start();

				// Joining makes runTest return only after the connector thread has finished.
				connector.join();
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
			Logger.Log.error("Error while waiting for script to finish execution", e); //$NON-NLS-1$
		}
	}

	/**
	 * Clears logs for previous execution of the same script
	 */
	@SuppressWarnings("boxing")
	private void clearLogsForPreviousExec() {
		// Logs live in <project>_logs/<script>, with the script name kept as is; for example
		// "/w/proj" and "tests.Login" give "/w/proj_logs/tests.Login", the same folder the Java
		// command exports into.
		if (project == null || project.trim().length() == 0 || script == null
				|| script.trim().length() == 0) {
			Logger.Log.debug("Datastore/script name is null");
			return;
		}
		File projLogDir = new File(project + "_logs");
		if (projLogDir == null || !projLogDir.exists()) {
			Logger.Log.debug("Project log folder does not exists");
			return;
		}

		File logDir = new File(projLogDir, script);
		if (logDir == null || !logDir.exists()) {
			
			Logger.Log.debug("Script log folder does not exists");
			return;
		}
		deleteDir(logDir);
		Logger.Log.debug("Deleted execution logs for previous execution of the same script");
	}

	/**
	 * Delete a file or folder
	 * 
	 * @param dir
	 */
	private void deleteDir(File dir) {
		// Children are deleted depth-first before their directory, because File.delete does not
		// remove a directory that is not empty.
		if (dir != null && dir.exists()) {
			if (dir.isFile()) {
				dir.delete();
				return;
			}
			File[] listFiles = dir.listFiles();
			for (int i = 0; i < listFiles.length; i++) {
				deleteDir(listFiles[i]);
			}
			dir.delete();
		}
	}

	/**
	 * Build the command line used to play back a VB script
	 * 
	 * @return
	 */

	private List<String> getVbCommandLine() {

		List<String> command = new ArrayList<String>();

		// On a 64-bit JVM the executable is <install>/winx86_64/FTW64_EXE; otherwise it is
		// <install>/FTW_EXE.
		command
				.add(rftInstallDir
						+ File.separator
						+ ((is64xJVM()) ? ("winx86_64" + File.separator + Utilities.FTW64_EXE)//$NON-NLS-1$
								: Utilities.FTW_EXE));

		if (executionArguments != null) {
			// The whole execution argument string is split on whitespace and placed before
			// -datastore, without the filtering that the Java command applies.
			appendArguments(command, executionArguments);
		}
		command.add("-datastore"); //$NON-NLS-1$
		command.add(project);

		if (logFolder != null) {
			command.add("-logfolder"); //$NON-NLS-1$
			command.add(logFolder);
		}

		command.add("-rt.log_format"); //$NON-NLS-1$
		command.add("xml"); //$NON-NLS-1$

		command.add("-iterationcount"); //$NON-NLS-1$
		command.add(String.valueOf(iterationCount));

		command.add("-rt.bring_up_logviewer"); //$NON-NLS-1$
		command.add("false"); //$NON-NLS-1$

		command.add("-execmode"); //$NON-NLS-1$
		command.add("rqm"); //$NON-NLS-1$

		if (!localScript) {
			command.add("-execmodeargs"); //$NON-NLS-1$
			command.add("download"); //$NON-NLS-1$
		}

		command.add("-playback"); //$NON-NLS-1$
		command.add(script);

		if (scriptArguments != null) {
			appendScriptArguments(command, scriptArguments);
		}

		String execVars = getExecVariablesAsNameValues();

		if (execVars != null) {
			// The budget adds the variable string, the list's toString (brackets and ", "
			// separators included) and 6; a 900-character list with 200 characters of variables
			// gives 1106, so the properties file is used. When no file comes back, no variables
			// are passed.
			if ((execVars.length() + command.toString().length() + 6) < 1024) {
				command.add(HYPEN + VARIABLES_OPTION);
				command.add(execVars);
			} else {
				File propsFile = getExecVariablesAsPropsFile();
				if (propsFile != null) {
					command.add(HYPEN + VARIABLES_FILE_OPTION);
					command.add(propsFile.getAbsolutePath());
				}
			}
		}

		if (Logger.Log.isDebugEnabled()) {
			Logger.Log.debug("The execution command is " + command); //$NON-NLS-1$
		}


		return command;

	}

	private String  getCsCommandline(){

		String command;

		// Replaces the project field with <tmp>/ClearScriptProj, so the datastore and the working
		// directory point there; mkdir's result is not checked, and an existing folder is reused.
		project = new File(getTempLocation(), "ClearScriptProj").getPath();
		File f = new File(project);
		f.mkdir();
		copyfile(ClearScriptParse.ClearScriptFile,project+File.separator+CLEARSCRIPT_SCRIPT_NAME+".txt");



		String jrePath = getJREPath();		
		// Quote comes from the superclass and wraps the JRE path, jar path, project and log folder
		// inside this single string.
		command = Quote+jrePath+Quote+" ";

		String execOptions = AdapterOptions.getJvmExecArgs();
		if (execOptions != null) {
			command += " " + execOptions;
		}
		command += (" -Drqm.mode=true");
		// Execution arguments are appended verbatim, without the -D split or ignorable-option
		// filtering of the Java command.
		if (executionArguments != null)
			command += " "+executionArguments;

		command += " -jar "+Quote+Utilities.getFTJarPath()+Quote+ " " + "-datastore" +" "+ Quote+ project+ Quote;

		if (logFolder != null) {
			command += " -logfolder "+ Quote + logFolder + Quote;
		}

		command +=" -rt.log_format xml ";

		command +="-rt.bring_up_logviewer false ";
		command +="-playbacktype clearscript ";
		command +="-execmode rqm ";
		// Unlike the other commands, this one passes no iteration count, execution variables or
		// log export options.
		command +="-playback " + CLEARSCRIPT_SCRIPT_NAME;


		if (Logger.Log.isDebugEnabled()) {
			Logger.Log.debug("The execution command is " + command); //$NON-NLS-1$
		}

		return command;
	}

	/**
	 * Returns a two-element array: [0] holds the -D tokens and [1] the other tokens minus the
	 * ignorable ones, each null if empty. The whole result is null for null input; for example
	 * "-Dx=1 -enable -rt.a b" gives ["-Dx=1 ", "-rt.a b "].
	 */
	private String[] parseExecutionArgs(String executionArguments) {
		if (executionArguments != null) {
			List<String> arrList = Arrays
					.asList(executionArguments.split("\\s")); //$NON-NLS-1$
			StringBuilder rftExecArgsOptionsOnly = new StringBuilder();
			StringBuilder dashDExecArgsOptionsOnly = new StringBuilder();

			for (int i = 0; i < arrList.size(); i++) {
				if (arrList.get(i).startsWith(JVM_VAR_PREFIX)) {
					dashDExecArgsOptionsOnly.append(arrList.get(i));
					dashDExecArgsOptionsOnly.append(SPACE);
				} else {
					if (ignorableOptionsRft_Rqm.contains(arrList.get(i)) == false) {
						rftExecArgsOptionsOnly.append(arrList.get(i));
						rftExecArgsOptionsOnly.append(SPACE);
					} else {
						Logger.Log.error("Ignored from being added to command- "
								+ arrList.get(i));
					}
				}
			}
			String[] parsedOutput = new String[] {
					dashDExecArgsOptionsOnly.toString().equals("") ? null //$NON-NLS-1$
							: dashDExecArgsOptionsOnly.toString(),
					rftExecArgsOptionsOnly.toString().equals("") ? null //$NON-NLS-1$
							: rftExecArgsOptionsOnly.toString() };
			return parsedOutput;
		}
		return null;
	}

	/**
	 * Order matters: JVM options and -D properties must come before -jar or the main class,
	 * because the java launcher hands everything after them to the program; RFT options follow.
	 */
	private List<String> getJavaCommandLine() {

		List<String> command = new ArrayList<String>();
		command.add(getJREPath());

		String execOptions = AdapterOptions.getJvmExecArgs();

		if (execOptions != null) {
			appendArguments(command, execOptions);
		}

		command.add("-Drqm.mode=true"); //$NON-NLS-1$

		if(taskFilePath!=null){
			command.add("-Drqm.task="+ taskFilePath); //$NON-NLS-1$
		}
		
		String execArgsRFTOptions = null;

		String[] parsedExecArgs = parseExecutionArgs(executionArguments);
		if (parsedExecArgs != null) {
			if (parsedExecArgs[0] != null) {
				appendArguments(command, parsedExecArgs[0]);
			}
			if (parsedExecArgs[1] != null) {
				execArgsRFTOptions = parsedExecArgs[1];
			}
		}
		
		// With an explicit classpath, the FT jar plus every jar in the customization folder
		// (wildcard) is used with a named main class; the code falls back to -jar when either
		// directory is null.
		if (AdapterOptions.isUseExplicitClassPath()) {
			String custDir = Utilities.getCustomizationDir();
			String binDir = Utilities.getInstallDir();
			
			if (custDir != null && binDir != null) {
				command.add("-classpath");
				command.add(Utilities.getFTJarPath()+ File.pathSeparator + custDir + File.separator + "*");
				command.add("com.bravoria.test.ft.rational_ft");
			} else {
				Logger.Log
				.error("Could not find env var for customization and install dir, can't use explicit classpath");
				command.add("-jar");
				command.add(Utilities.getFTJarPath());
			}
		} else {
			command.add("-jar");
			command.add(Utilities.getFTJarPath());
		}

		if (execArgsRFTOptions != null) {
			appendArguments(command, execArgsRFTOptions);
		}
		command.add("-datastore"); //$NON-NLS-1$
		command.add(project);

		if (logFolder != null) {
			command.add("-logfolder"); //$NON-NLS-1$
			command.add(logFolder);
		}

		command.add("-rt.log_format"); //$NON-NLS-1$
		command.add(Utilities.getLogFileType());

		command.add("-iterationcount"); //$NON-NLS-1$
		command.add(String.valueOf(iterationCount));

		command.add("-rt.bring_up_logviewer"); //$NON-NLS-1$
		command.add("false"); //$NON-NLS-1$

		command.add("-execmode"); //$NON-NLS-1$
		command.add("rqm"); //$NON-NLS-1$

		if (!localScript) {
			command.add("-execmodeargs"); //$NON-NLS-1$
			command.add("download"); //$NON-NLS-1$
		}

		command.add("-playback"); //$NON-NLS-1$
		command.add(script);

		// Exports go to <project>_logs/<script>, the folder that clearLogsForPreviousExec empties
		// before the next run.
		command.add("-exportlog");
		command.add(Paths.get(project + "_logs", script, "rational_ft_log")
				.toString());
		command.add("-exportReport");
		command
				.add("type=unified;format=html;filename=rational_ft_log.moeb;folder="
						+ Paths.get(project + "_logs", script)
								.toString());

		if (scriptArguments != null) {
			appendScriptArguments(command, scriptArguments);
		}

		String execVars = getExecVariablesAsNameValues();

		if (execVars != null) {
			if ((execVars.length() + command.toString().length() + 6) < 1024) {
				command.add(HYPEN + VARIABLES_OPTION);
				command.add(execVars);
			} else {
				File propsFile = getExecVariablesAsPropsFile();
				if (propsFile != null) {
					command.add(HYPEN + VARIABLES_FILE_OPTION);
					command.add(propsFile.getAbsolutePath());
				}
			}
		}

		if (Logger.Log.isDebugEnabled()) {
			Logger.Log.debug("The execution command is " + command); //$NON-NLS-1$
		}

		return command;

	}

	/**
	 * Splits the arguments on whitespace and appends them to the command
	 * 
	 * @param command
	 * @param arguments
	 */

	private void appendArguments(List<String> command, String arguments) {

		// Splits on each single whitespace character, so a quoted value that contains spaces is
		// broken apart, unlike in appendScriptArguments.
		for (String argument : arguments.split("\\s")) { //$NON-NLS-1$
			command.add(argument);
		}
	}

	private void appendScriptArguments(List<String> command,
			String scriptArguments) {

		// Each token is either a run of non-space characters that does not start with a quote, or
		// a double-quoted span whose closing quote is not preceded by a backslash; the quotes are
		// kept. For example, a "b c" d gives a, "b c" and d.
		Matcher matcher = Pattern.compile("([^\"]\\S*|\".+?[^\\\\]\")\\s*") //$NON-NLS-1$
				.matcher(scriptArguments);
		while (matcher.find()) {
			command.add(matcher.group(1));
		}
	}

	/**
	 * Escape special Characters
	 */
	private String escapeSpecialChars(String valStr) {
		if (valStr != null) {
			// Each double quote becomes backslash-quote: say "hi" becomes say \"hi\".
			return valStr.replaceAll("\"", "\\\\\""); //$NON-NLS-1$
		}
		return null;
	}

	/**
	 * Joins the execution variables into a quoted name=value list separated
	 * by semicolons
	 * 
	 * @return String
	 */
	private String getExecVariablesAsNameValues() {
		Properties execVars = ExecutionVariables.getInstance()
				.getInputExecVariables();

		if (execVars != null && execVars.size() != 0) {

			StringBuffer result = new StringBuffer(60);
			String key = null;
			String val = null;

			// Builds "k1=v1;k2=v2" inside double quotes, with keys in the Properties iteration
			// order; on Windows, quotes inside keys and values are escaped first.
			result.append("\"");
			for (Object key_obj : execVars.keySet()) {
				key = (String) key_obj;
				val = (String) execVars.get(key_obj);
				if (Utilities.isOsWindows()) {
					result.append(escapeSpecialChars(key)).append("=") //$NON-NLS-1$
							.append(escapeSpecialChars(val)).append(";"); //$NON-NLS-1$
				} else {
					result.append(key).append("=").append(val).append(";"); //$NON-NLS-1$ 
				}
			}

			// With at least one variable, the last character is always the trailing semicolon,
			// which is removed here before the closing quote is added.
			if (result.length() >= 1)
				result.deleteCharAt(result.length() - 1);

			if (Logger.Log.isDebugEnabled()) {
				Logger.Log.debug("The execution command is " //$NON-NLS-1$
						+ result.toString());
			}

			result.append("\""); //$NON-NLS-1$

			return result.toString();
		}
		return null;
	}

	/**
	 * Stores the execution variables in a temporary properties file
	 * 
	 * @return File Object
	 */
	private File getExecVariablesAsPropsFile() {
		Properties execVars = ExecutionVariables.getInstance()
				.getInputExecVariables();

		if (execVars != null && execVars.size() != 0) {
			// A fixed file name in java.io.tmpdir, overwritten on each call and written in the
			// Properties.store format.
			execVarsFile = new File(getTempLocation() + File.separator
					+ execVarsTmpFileName);

			BufferedWriter execVarsWriter = null;
			try {
				execVarsWriter = new BufferedWriter(new FileWriter(execVarsFile));
				execVars.store(execVarsWriter, null);
				execVarsWriter.close();
			} catch (IOException e) {
				Logger.Log
						.error("RFTExecution: getExecVariablesAsPropsFile Error writing in to the file " //$NON-NLS-1$
								+ e.getMessage()
								+ " " //$NON-NLS-1$
								+ e.getStackTrace()); //$NON-NLS-1$
			}
			// The file object is returned even when writing failed, since the exception is only
			// logged.
			return execVarsFile;
		}

		return null;
	}

	/**
	 * Returns the scripts available in a project directory
	 * 
	 * @param dirName
	 * @return String[]
	 */
	public String[] getResources(String dirName) {
		RFTAssets assets = new RFTAssets(dirName);
		return assets.getScripts();
	}

	public Process getProcess() {
		return rftProcess;
	}

	/**
	 * Holds both the ClearScript project folder and the execution variables file.
	 */
	public static String getTempLocation() {
		return System.getProperty("java.io.tmpdir");
	}

	/**
	 * Copies bytes in 4086-byte chunks; exceptions are caught and ignored, so the caller gets no
	 * result to check.
	 */
	public static void copyfile(String srFile, String dtFile) {
		try {
			File f1 = new File(srFile);
			File f2 = new File(dtFile);
			InputStream in;
			in = new FileInputStream(f1);

			OutputStream out = new FileOutputStream(f2);

			byte[] buf = new byte[4086];
			int len;
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			in.close();
			out.close();
		} catch (Exception e) {

		}
	}

	private static boolean is64xJVM() {
		// The property reads "64" on a 64-bit JVM; a null or any other value selects the 32-bit
		// executable.
		if ("64".equalsIgnoreCase(System.getProperty("sun.arch.data.model")))
			return true;
		return false;
	}

}
