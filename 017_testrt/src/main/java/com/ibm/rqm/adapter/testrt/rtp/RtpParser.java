/*
 * Reads a Test RealTime project file with SAX and collects a map from each unit test name to the
 * absolute path of its .rod output file, plus the set of root configuration names. Both
 * constructors parse at once, so the getters return results as soon as an instance exists.
 * startElement and endElement keep curDir as a slash-joined path of the open elements, and
 * characters checks that path to decide which text to record.
 */
package com.ibm.rqm.adapter.testrt.rtp;

import com.ibm.rqm.adapter.testrt.Logger;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class RtpParser extends DefaultHandler {
	/**
	 * Keyed by test name; a later entry with the same name replaces the earlier report path.
	 */
	private Map<String, String> tests;
	private Set<String> configurations;
	/**
	 * Path of the currently open elements, for example /x/unit_testing/test while inside a test
	 * element.
	 */
	private String curDir = "";
	private String curTest = "";
	private String filePath;
	private File file;

	public RtpParser(String filePath) {
		this.filePath = filePath;
		this.file = new File(filePath);
		this.tests = new HashMap<String, String>();
		this.configurations = new HashSet<String>();
		parseDocument();
	}

	public RtpParser(File file) {
		this.file = file;
		this.filePath = file.getAbsolutePath();
		this.tests = new HashMap<String, String>();
		this.configurations = new HashSet<String>();
		parseDocument();

	}

	public Map<String, String> getTests() {
		return tests;
	}

	public Set<String> getConfigurations() {
		return configurations;
	}

	/**
	 * Any parse, configuration or I/O failure is logged and swallowed, so tests and configurations
	 * keep whatever was collected before the failure.
	 */
	public void parseDocument() {

		// get a factory
		SAXParserFactory spf = SAXParserFactory.newInstance();
		try {
			// do not expand external entities
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			// get a new instance of parser
			SAXParser sp = spf.newSAXParser();
			// parse the file and also register this class for call backs
			sp.parse(this.file, this);

		} catch (SAXParseException pe) {
			Logger.Log
					.error("Error when parsing the Test RealTime project file "
							+ this.file.getName());
			Logger.Log.error("Error at line : " + pe.getLineNumber()
					+ " column : " + pe.getColumnNumber() + " the file "
					+ this.file.getName() + " is wrong XML file due to "
					+ pe.getMessage());
		} catch (SAXException se) {
			Logger.Log
					.error(
							"Error when parsing the Test RealTime project file : "
									+ this.file.getName(), se);
		} catch (ParserConfigurationException pce) {
			Logger.Log
					.error(
							"Error when parsing the Test RealTime project file : "
									+ this.file.getName(), pce);
		} catch (IOException ie) {
			Logger.Log
					.error(
							"Error when parsing the Test RealTime project file : "
									+ this.file.getName(), ie);
		}
	}

	/**
	 * Resolve Entity for the .dtd file
	 */
	public InputSource resolveEntity(String publicId, String systemId) {
		// Requests for the project DTD get an in-memory stream instead, so the parser never opens
		// the referenced file; any other id returns null, which leaves the parser's default
		// resolution in place.
		if (systemId.contains("project.dtd")) {
			String dtdBidon = "";
			ByteArrayInputStream ist = new ByteArrayInputStream(
					dtdBidon.getBytes());

			InputSource is = new InputSource();
			is.setByteStream(ist);

			return is;
		}
		return null;
	}

	/**
	 * Event Handlers
	 */
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) {
		curDir += "/" + qName;
	}

	public void endElement(String uri, String localName, String qName) {
		// In well-formed XML the closing element is the last path segment, so cutting at its last
		// occurrence restores the parent path.
		int last = curDir.lastIndexOf("/" + qName);
		curDir = curDir.substring(0, last);
	}

	public void characters(char[] ch, int start, int length) {
		if (this.curDir.matches(".*/unit_testing/test/node/data/name$")) {
			String tag = new String(ch, start, length);
			this.curTest = tag;
		} else if (this.curDir
				.matches(".*/unit_testing/test/node/outfilename_list/outfilename/filepath$")) {
			String tag = new String(ch, start, length);
			if (tag.matches(".*.rod$")) {
				String report = tag;
				// Relative report paths are resolved against the project file's directory: project
				// /p/app.rtp and filepath out/t.rod give /p/out/t.rod; with no parent directory
				// the filepath is kept as written.
				File f = new File(this.filePath);
				if (f != null) {
					File dir = f.getParentFile();
					if (dir != null) {
						String dirPath = dir.getAbsolutePath();
						report = dirPath + "/" + tag;
					}
				}
				// This depends on the test's name element coming before its output file list,
				// because curTest holds the most recently seen name.
				this.tests.put(this.curTest, report);
			}

		} else if (this.curDir
				.matches(".*/root_configuration_list/configuration/name")) {
			String tag = new String(ch, start, length);
			this.configurations.add(tag);
		}
	}
	
}
