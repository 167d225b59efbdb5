// Stand-in for the functional-test tool's launcher (rational_ft.jar): plays back a compiled script of a datastore and writes its XML log; its recorder records the recording session.
package com.bravoria.test.ft;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Called as the adapter launches the tool:
 * <code>java -jar rational_ft.jar -datastore DIR [-logfolder DIR] ... -playback SCRIPT [-exportlog FILE] [script args] [-var ...]</code>.
 * The script is the qualified name of a class in the datastore; each iteration calls its
 * <code>testMain(Object[])</code> with the script arguments. A script that throws fails. The log
 * (Event elements with Type, Headline, Result and Timestamp) goes to EXPORTLOG.xml, else to
 * LOGFOLDER/rational_ft_log.xml, else to DATASTORE_logs/SCRIPT/rational_ft_log.xml. Exit code 1
 * when there is nothing to play back.
 * <p>
 * <code>java -jar rational_ft.jar -record</code>: the recorder watches no application here: it
 * records the session itself, its start as an action step and its end as a reporting step, one
 * line each on standard output ("type:T:desc:TEXT", ':' and '%' in values escaped as %XX).
 */
public class rational_ft {

	private static final String[] OPTIONS_WITH_VALUE = { "-datastore", "-logfolder", "-rt.log_format", "-iterationcount",
			"-rt.bring_up_logviewer", "-execmode", "-execmodeargs", "-playbacktype", "-playback", "-exportlog",
			"-exportReport", "-var", "-varfile" };

	public static void main(String[] args) throws Exception {
		if (java.util.Arrays.asList(args).contains("-record")) {
			System.out.println("type:ac:desc:" + escapeStep("Recording started"));
			System.out.println("type:rp:desc:" + escapeStep("Recording stopped"));
			return;
		}
		String datastore = null, logFolder = null, script = null, exportLog = null;
		int iterations = 1;
		List<String> scriptArgs = new ArrayList<String>();
		for (int i = 0; i < args.length; i++) {
			String option = args[i];
			if (!isOptionWithValue(option) || i + 1 >= args.length) {
				if (script != null)
					scriptArgs.add(option);
				continue;
			}
			String value = args[++i];
			if (option.equals("-datastore"))
				datastore = value;
			else if (option.equals("-logfolder"))
				logFolder = value;
			else if (option.equals("-playback"))
				script = value;
			else if (option.equals("-exportlog"))
				exportLog = value;
			else if (option.equals("-iterationcount"))
				iterations = Math.max(1, Integer.parseInt(value));
		}
		if (datastore == null || script == null) {
			System.err.println("Usage: -datastore <dir> -playback <script>");
			System.exit(1);
		}
		Class<?> scriptClass;
		try {
			scriptClass = new URLClassLoader(new URL[] { new File(datastore).toURI().toURL() }).loadClass(script);
		} catch (ClassNotFoundException e) {
			System.err.println("The script " + script + " is not built in " + datastore);
			System.exit(1);
			return;
		}

		File log = exportLog != null ? new File(exportLog + ".xml")
				: new File(logFolder != null ? new File(logFolder) : new File(datastore + "_logs", script), "rational_ft_log.xml");
		log.getParentFile().mkdirs();
		StringBuilder events = new StringBuilder();
		event(events, "Script Start", "Script start [" + script + "]", "INFORMATION");
		boolean passed = true;
		for (int i = 0; i < iterations; i++) {
			try {
				Method testMain = scriptClass.getDeclaredMethod("testMain", Object[].class);
				testMain.setAccessible(true);
				testMain.invoke(scriptClass.getDeclaredConstructor().newInstance(), (Object) scriptArgs.toArray());
			} catch (InvocationTargetException e) {
				passed = false;
				event(events, "Script Exception", String.valueOf(e.getCause().getMessage()), "FAIL");
			}
		}
		event(events, "Script End", "Script end [" + script + "]", passed ? "PASS" : "FAIL");
		Writer out = new OutputStreamWriter(new FileOutputStream(log), "UTF-8");
		try {
			out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Log>\n" + events + "</Log>\n");
		} finally {
			out.close();
		}
		System.out.println("Playback of " + script + (passed ? " passed" : " failed"));
	}

	private static boolean isOptionWithValue(String arg) {
		for (String option : OPTIONS_WITH_VALUE) {
			if (option.equals(arg))
				return true;
		}
		return false;
	}

	private static void event(StringBuilder events, String type, String headline, String result) {
		String time = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss.SSS a", Locale.ENGLISH).format(new Date());
		events.append("<Event Type=\"").append(type).append("\" Headline=\"").append(escape(headline))
				.append("\" Result=\"").append(result).append("\" Timestamp=\"").append(time).append("\"/>\n");
	}

	private static String escapeStep(String text) {
		return text.replace("%", "%25").replace(":", "%3A");
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
	}
}
