/*
 * Reads a plain-text test summary once, at construction, taking the Passed, Failed and
 * Inconclusive counts and the report file name from key=value lines; the getters then return those
 * values, or zero and null for anything not found.
 */
package com.ibm.rqm.adapter.testrt.rtp;

import com.ibm.rqm.adapter.testrt.Logger;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Util class to parse txt summary file
 *
 */
public class TxtSummaryFile {

	private String fullPathName;
	private int nbVpPassed;
	private int nbVpFailed;
	private int nbVpInconclusive;
	private int nbVpBlocked;
	private String xrdName;

	public TxtSummaryFile(String pathName) {
		fullPathName = pathName;

		parse();
	}

	private void parse() {
		FileReader input;

		try {
			input = new FileReader(fullPathName);
			BufferedReader bufRead = new BufferedReader(input);

			String line; // String that holds current file line
			// Read each line
			while ((line = bufRead.readLine()) != null) {
				if (line.matches("Passed=.*")) {
					// A line splits into exactly two parts only when it has a non-empty value and
					// no further '=': Passed=4 gives 4, while Passed= is skipped.
					String[] l = line.split("=");
					if (l.length == 2) {
						nbVpPassed = Integer.valueOf(l[1]);
					}
				} else if (line.matches("Failed=.*")) {
					String[] l = line.split("=");
					if (l.length == 2) {
						nbVpFailed = Integer.valueOf(l[1]);
					}
				} else if (line.matches("Inconclusive=.*")) {
					String[] l = line.split("=");
					if (l.length == 2) {
						nbVpInconclusive = Integer.valueOf(l[1]);
					}
				} else if (line.matches("Report file=.*")) {
					String[] l = line.split("=");
					if (l.length == 2) {
						xrdName = l[1];
					}
				}
			}
			bufRead.close();
			input.close();
		} catch (Exception e) {
			Logger.Log.error("Error parsing summary text file");
		}

	}

	public int getNbVpPassed() {
		return nbVpPassed;
	}

	public int getNbVpFailed() {
		return nbVpFailed;
	}

	public int getNbVpInconclusive() {
		return nbVpInconclusive;
	}

	public int getNbVpBlocked() {
		return nbVpBlocked;
	}

	public String getXrdName() {
		return xrdName;
	}

	public String getName() {
		return fullPathName;
	}

}
