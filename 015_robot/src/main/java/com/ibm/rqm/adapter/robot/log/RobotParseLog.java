/*
 * Reads a Robot XML log with SAX and turns each element into a RobotLogEvent whose event kind,
 * verification-point type and result are reduced to single letters, collected in document order.
 * RobotLogResult builds it with a file path and itself, calls parseDocument, then reads the list
 * from getResults. During parsing, a failing element with additional information switches the
 * shared result to FAILED and pushes it to the RobotLogResult. Parse failures surface only through
 * getMessage.
 */
package com.ibm.rqm.adapter.robot.log;

import com.ibm.rqm.adapter.library.data.ResultStateEnum;
import com.ibm.rqm.adapter.robot.debug.DebugTrace;

import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class RobotParseLog  extends DefaultHandler  {

	private String logFile = null;
	private String message = null;
	private RobotLogResult logResult = null;
	/**
	 * Counts startElement calls, including ones whose processing later throws.
	 */
	private int nEventCount = 0;
	private ResultStateEnum result = ResultStateEnum.PASSED;
	ArrayList LogEvents = new ArrayList(); 
	RobotParseLog(String logFile, RobotLogResult result)
	{
		this.logFile = logFile;
		this.logResult = result;
		
	}
	
	public void parseDocument() 
	{
		//get a factory
		SAXParserFactory spf = SAXParserFactory.newInstance();
		// External general and parameter entities are turned off before the parser is built, so
		// entity references are not loaded from outside files. Each listed exception sets message;
		// any other exception is dropped silently, keeping whatever events were read so far.
		try {
			//do not resolve external entities
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$

			//get a new instance of parser
			SAXParser sp = spf.newSAXParser();
			//parse the file and also register this class for call backs
			sp.parse(logFile, this);

		} catch (SAXException se) {
			se.printStackTrace();
			this.message = "There is an exception while reading log file"; //$NON-NLS-1$
		} catch (ParserConfigurationException pce) {
			pce.printStackTrace();
			this.message = "There is an exception while reading log file"; //$NON-NLS-1$
		} catch (IOException ie) {
			this.message = "There is an exception while reading log file"; //$NON-NLS-1$
		}
		catch(Exception e){}
	}
	/**
	 * Maps an element name to a letter, e.g. "CallScript" gives 'C'; matching is case sensitive
	 * and any unlisted name gives 'Z'.
	 */
	private char getEventType(String szTypeString)
	{
		char ret='Z';
		if(szTypeString.compareTo("ScriptStart")==0)
		{
			ret='A';
		}
		else if(szTypeString.compareTo("ScriptEnd")==0)
		{
			ret='B';
		}
		else if(szTypeString.compareTo("CallScript")==0)
		{
			ret='C';
		}
		else if(szTypeString.compareTo("ApplicationStart")==0)
		{
			ret='D';
		}
		else if(szTypeString.compareTo("VerificationPoint")==0)
		{
			ret='E';
		}
		else if(szTypeString.compareTo("LogMessage")==0)
		{
			ret='F';
		}
		else
		{
			ret='Z';
		}
		return ret;
	}
	/**
	 * Maps ScriptVPType text to a letter, e.g. "10" gives 'G'; "6", "7", "9", an empty value or
	 * anything unlisted give 'Z'.
	 */
	private char getVPType(String szVPType)
	{
		char ret='Z';
		if(szVPType.compareTo("1")==0)
		{
			ret='A';
		}
		else if(szVPType.compareTo("2")==0)
		{
			ret='B';
		}
		else if(szVPType.compareTo("3")==0)
		{
			ret='C';
		}
		else if(szVPType.compareTo("4")==0)
		{
			ret='D';
		}
		else if(szVPType.compareTo("5")==0)
		{
			ret='E';
		}
		else if(szVPType.compareTo("8")==0)
		{
			ret='F';
		}
		else if(szVPType.compareTo("10")==0)
		{
			ret='G';
		}
		else if(szVPType.compareTo("11")==0)
		{
			ret='H';
		}
		else
		{
			ret='Z';
		}
		return ret;
	}
	/**
	 * These are separate ifs rather than else-ifs, but the strings differ so at most one matches;
	 * "pass" in lower case yields 'Z'.
	 */
	private char getResultType(String result)
	{
		char ret='Z';
		if(result.compareTo("Pass")==0)
		{
			ret='P';
		}
		if(result.compareTo("Fail")==0)
		{
			ret='F';
		}
		if(result.compareTo("Warning")==0)
		{
			ret='W';
		}
		if(result.compareTo("Information")==0)
		{
			ret='I';
		}
		return ret;
	}
	
	/**
	 * Turns an absent attribute into an empty string so the compareTo calls below never receive
	 * null.
	 */
	private String validateAttribute(String attrib)
	{
		if( attrib == null )
			return "";
			else
				return attrib;
	}
	
	
	/**
	 * The parser calls this for every element, whatever its name, so each element that does not
	 * throw adds exactly one event.
	 */
	public void startElement(String uri, String localName,
			String qName, Attributes atts) throws SAXException {
	try {
				nEventCount++;
				String vpType, vpName, lineNumber, resultType, scriptName, addnInfo;
				vpType = validateAttribute(atts.getValue("ScriptVPType"));
				vpName = validateAttribute(atts.getValue("ScriptVPName"));
				// An absent or empty VP name is stored as "Z", the same placeholder the letter
				// mappers use for unknown values.
				if( vpName.compareTo("") == 0)
					vpName = "Z";
				
				resultType = validateAttribute(atts.getValue("Result"));
				lineNumber = validateAttribute(atts.getValue("ScriptLineNumber"));
				scriptName = validateAttribute(atts.getValue("ScriptName"));
				addnInfo = validateAttribute(atts.getValue("AdditionalInformation"));
				// With no additional information the remark becomes "_NA_" and the status update
				// in the branch below is skipped, even for a failing element.
				if(addnInfo.compareTo("") == 0)
					addnInfo="_NA_";
				else
				{
				
					// Each of the five listed characters is replaced by repl, and a NUL character
					// is appended at the end.
					char repl = 0x2E;
					addnInfo = addnInfo.replace('\"',repl);
					addnInfo = addnInfo.replace('+',repl);
					addnInfo = addnInfo.replace('=',repl);
					addnInfo = addnInfo.replace(';',repl);
					addnInfo = addnInfo.replace(',',repl);
					addnInfo = addnInfo.concat("\0");				
					// result is shared across elements and never reset, so after one failing
					// element every later setStatus call pushes FAILED.
					if(getResultType(resultType)=='F')
					{
						result = ResultStateEnum.FAILED;
					}
					logResult.setStatus(result);
					DebugTrace.Log("PropVal "+addnInfo);
					DebugTrace.Log("Result = "+getResultType(resultType));
				}
				
				//Example element: <ScriptStart  ScriptName="C:\projects\plug-ins\sample.suite" ScriptLineNumber="1" ScriptVPType="" Result="Pass" AdditionalInformation="Start command of script 'C:\projects\plug-ins\sample.suite' is successful"/>

				LogEvents.add(new RobotLogEvent(getEventType(qName),getVPType(vpType),vpName,getResultType(resultType),lineNumber,scriptName,addnInfo));
			} catch (Exception e) {
				// Catching here lets parsing continue with the next element; the element that
				// threw adds no event.
				DebugTrace.Log("Exception in Parse Log "+e.getMessage());
			}
	}
		
		/**
		 * Filled only once parseDocument has run; the live list is returned, not a copy.
		 */
		public ArrayList getResults()
		{
			return LogEvents;
		}
		/**
		 * Null unless parseDocument caught a SAX, parser configuration or I/O exception.
		 */
		public String getMessage()
		{
			return message;
		}

}
