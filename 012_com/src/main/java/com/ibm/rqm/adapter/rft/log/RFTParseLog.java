/*
 * SAX handler that reads an XML test log and lowers the status of the RFTLogResult it was given to
 * FAILED when the log holds a failing Event or cannot be read. parseDocument runs the parse with
 * this object as the handler, so startElement is called for each element. If nothing fails, the
 * status stays as it was before the parse. Parse and read errors are logged and also count as
 * failure.
 */
package com.ibm.rqm.adapter.rft.log;

import com.ibm.rqm.adapter.library.data.ElementTypeEnum;
import com.ibm.rqm.adapter.library.data.Logger;
import com.ibm.rqm.adapter.library.data.ResultStateEnum;

import java.io.File;
import java.io.IOException;
import java.net.URI;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class RFTParseLog extends DefaultHandler {
	private String logFile = null;

	private String message = null;

	private RFTLogResult logResult = null;

	RFTParseLog(String logFile, RFTLogResult result) {
		this.logFile = logFile;
		this.logResult = result;
	}

	public void parseDocument() {

		SAXParserFactory spf = SAXParserFactory.newInstance();
		try {
			SAXParser sp = spf.newSAXParser();
			URI uri = new File(this.logFile).toURI();

			// The file path is turned into a file URI string because the parser is given a system
			// id here rather than a stream.
			sp.parse(uri.toASCIIString(), this);

		} catch (SAXException se) {
			se.printStackTrace();
			message = ("There is an exception while reading log file");
			Logger.Log.error(message, se);
			this.logResult.setStatus(ResultStateEnum.FAILED);
		} catch (ParserConfigurationException pce) {
			pce.printStackTrace();
			message = ("There is an exception while reading log file");
			Logger.Log.error(message, pce);
			this.logResult.setStatus(ResultStateEnum.FAILED);
		} catch (IOException ie) {
			message = ("There is an exception while reading log file");
			Logger.Log.error(message, ie);
			this.logResult.setStatus(ResultStateEnum.FAILED);
		} catch (Exception e) {
			Logger.Log.error("Error in parsing log document", e);
			this.logResult.setStatus(ResultStateEnum.FAILED);
		}
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes atts) throws SAXException {
		// Only Event elements are inspected, and their Type, Result and Headline attributes may
		// appear in any order.
		if (!"Event".equals(qName)) {
			return;
		}

		String attsName;
		boolean vp = false;
		boolean status = true;

		for (int i = 0; i < atts.getLength(); i++) {
			attsName = atts.getQName(i);
			if ("Type".equals(attsName)) {
				if ("Verification Point".equals(atts.getValue(i))) {
					vp = true;

				}

			} else if ("Result".equals(attsName)) {
				// Only the exact upper-case value FAIL marks the event failed; any other or absent
				// Result counts as a pass.
				if ("FAIL".equals(atts.getValue(i))) {
					status = false;
				}

			} else if ("Headline".equals(attsName)) {
				if (message != null) {
					message = atts.getValue(i);
				}
			}
		}

		if (vp == true) {
			if (status == true) {
				// reporting log event of PASSED (not stored)
				new RFTLogEvent(
						ElementTypeEnum.REPORTING, ResultStateEnum.PASSED);

			} else {
				// reporting log event of FAILED (not stored)
				new RFTLogEvent(
						ElementTypeEnum.REPORTING, ResultStateEnum.FAILED);

			}

		} else {
			if (status == false) {
				// execution log event of FAILED (not stored)
				new RFTLogEvent(
						ElementTypeEnum.EXECUTION, ResultStateEnum.FAILED);

			}
		}

		// One failing event is enough to mark the whole result FAILED, and nothing here sets it
		// back to PASSED.
		if (status == false) {
			if (message != null) {
				this.logResult.setMessage(message);
			}
			this.logResult.setStatus(ResultStateEnum.FAILED);

		}

	}

	public String getMessage() {
		return this.message;
	}
}
