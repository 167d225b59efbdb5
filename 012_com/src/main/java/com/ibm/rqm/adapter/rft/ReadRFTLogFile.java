/*
 * Reads an RFT XML log and turns each event element into an RFTLogEvent that is added to the log
 * result passed to the constructor. ReadLogFile takes each event's headline, result and timestamp
 * attributes and reads verification details from its property children. Expected or actual values
 * that name .rftvp files inside the log directory go through parseVPMap, which hands data points
 * to getDataVPValue. parentDir, set by ReadLogFile, is the base for every relative path in
 * parseScreenshot, isInLogDir and parseVPMap, so those give wrong paths if ReadLogFile has not
 * run. The isFail and isInconclusive flags build up across all events of the file.
 */
package com.ibm.rqm.adapter.rft;

import com.ibm.rqm.adapter.library.data.CustomProperty;
import com.ibm.rqm.adapter.library.data.ElementTypeEnum;
import com.ibm.rqm.adapter.library.data.ILogResult;
import com.ibm.rqm.adapter.library.data.NewRequester;
import com.ibm.rqm.adapter.library.data.ResultStateEnum;
import com.ibm.rqm.adapter.rft.log.RFTLogEvent;
import com.ibm.rqm.adapter.rft.log.RFTLogResult;
import com.ibm.rqm.adapter.rft.util.Logger;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ReadRFTLogFile
{
	public final static String ALM_QM_RESULT_PREFIX = "qmresult";
	
	// Directory of the log file being read.
	private String parentDir = "";
	
    // Variables used for storing results
	
    NewRequester requester = null;
    RFTLogEvent logEvent = null;
    ElementTypeEnum eTypeEnum = null;
    ResultStateEnum rStateEnum = null;
    RFTLogResult logResult = null;
    CustomProperty cProperties[] = null;
    
    RFTLogUtilities rftLogUtil = null;
    
    // Flags for the overall outcome: at least one event failed or was inconclusive
    private boolean isInconclusive = false;
    private boolean isFail = false;
	
	/**
	 * The log result is cast to RFTLogResult, so any other ILogResult implementation throws
	 * ClassCastException here.
	 */
	public ReadRFTLogFile(NewRequester requester, ILogResult logResult)
	{
		this.requester = requester;
		this.logResult = (RFTLogResult) logResult;
		rftLogUtil = new RFTLogUtilities();
	}
	
	public void ReadLogFile(String logFile)
	{
		 Logger.Log.debug("Reading the Log file" + logFile);  
			
			// Keeps the trailing separator, e.g. "/logs/run/rft_log.xml" gives "/logs/run/". With
			// no separator, lastIndexOf returns -1 and parentDir becomes empty, so names resolve
			// against the working directory.
			parentDir = logFile.substring(0, logFile.lastIndexOf(File.separator) + 1);

			try 
			{

				NodeList nList = rftLogUtil.getElemetsByTagName(logFile, RFTLogFileConstants.EVENT);
	  
				// The index starts at 1, so the first event element in document order is never
				// turned into a log event.
				for (int temp = 1; temp < nList.getLength(); temp++)
				{
					boolean dpIterFlag = false;
					Node nNode = nList.item(temp);
			
					String description = "";
					String result = "";
					String timeStamp = "";
					String lineNo = ""; 
					String expResult = "";
					String actResult = "";
					String vpType = ""; 
					String screenshot = "";
					
					NamedNodeMap attrList = nNode.getAttributes();

					for (int j =0; j < attrList.getLength(); j++)
					{
						String attrName = attrList.item(j).getNodeName();

						// A data pool iteration attribute only sets the flag; the whole event is
						// dropped at the dpIterFlag check below.
						if (attrName.equalsIgnoreCase(RFTLogFileConstants.DADAPOOL_ITERATOR))
							dpIterFlag = true;
						else if(attrName.equalsIgnoreCase(RFTLogFileConstants.HEADLINE))
							description = attrList.item(j).getNodeValue();
						else if(attrName.equalsIgnoreCase(RFTLogFileConstants.RESULT))
							result = attrList.item(j).getNodeValue();
						else if(attrName.equalsIgnoreCase(RFTLogFileConstants.TIMESTAMP))
							timeStamp = attrList.item(j).getNodeValue();
					}
								

					if (nNode.getNodeType() == Node.ELEMENT_NODE && nNode.hasChildNodes())
					{
						for (Node child = nNode.getFirstChild(); child != null;	child = child.getNextSibling())
						{
							if (child.getNodeType() != Node.TEXT_NODE)
							{
								if (child.getNodeName().equalsIgnoreCase(RFTLogFileConstants.PROPERTY))
								{
									NamedNodeMap childAttrList = child.getAttributes();

									for (int j =0; j < childAttrList.getLength(); j++)
									{
										String childAttrName = childAttrList.item(j).getNodeName();

										if (childAttrName.equalsIgnoreCase(RFTLogFileConstants.VP_TYPE))
										{
											vpType = childAttrList.item(j).getNodeValue();
											// Read only the VP type and ignore the rest of string value
											vpType = vpType.substring(vpType.lastIndexOf("_") + 1, vpType.length());
										}									
										else if (childAttrName.equalsIgnoreCase(RFTLogFileConstants.LINE_NO))
											lineNo = childAttrList.item(j).getNodeValue();
										else if (childAttrName.equalsIgnoreCase(RFTLogFileConstants.EXPECTED))
											expResult = childAttrList.item(j).getNodeValue();
										else if (childAttrName.equalsIgnoreCase(RFTLogFileConstants.ACTUAL))
											actResult = childAttrList.item(j).getNodeValue();
										else if (childAttrName.equalsIgnoreCase(RFTLogFileConstants.USER_SCREEN_SHOT) || childAttrName.equalsIgnoreCase(RFTLogFileConstants.SCREEN_SHOT))
										{
											String nodeVal = childAttrList.item(j).getNodeValue();
											screenshot = parseScreenshot(nodeVal);									
										}
									}
	
								}
								
								// Check for the failure of the alm Qm script.
								
								// if the internal RQM script fails then the RFT script should also fail with that error.
								else if (result.equalsIgnoreCase(RFTLogFileConstants.RESULT_INFORMATION))
								{
									// Nested events are checked only while this event's result is
									// the information value, so the result attribute read above
									// must come first. Once result becomes "FAIL", later children
									// no longer reach this check.
									if (child.getNodeName().equalsIgnoreCase(RFTLogFileConstants.EVENT))
									{
										if (rftLogUtil.parseEventforFail(child))
										{
											// "FAIL" also stops the copy of expected into actual
											// further down.
											result = "FAIL";
											isFail = true;
											isInconclusive = false;
										}
									}
				
								}				
								
							}
						}
					} 
					if(!dpIterFlag) // Ignore the data pool iteration events
					{
						// If the expected is DataVP from External File 					
						if (expResult != null && !(expResult.isEmpty()) && expResult.endsWith(".rftvp") && isInLogDir(expResult))
						{
							String expVPMapFile = parentDir + expResult;
							expResult = parseVPMap(expVPMapFile, vpType);
						}
						
						// If the actual is DataVP from External File 					
						if (actResult != null && !(actResult.isEmpty()) && actResult.endsWith(".rftvp") && isInLogDir(actResult))
						{
							String actVPMapFile = parentDir + actResult;
							actResult = parseVPMap(actVPMapFile, vpType);
						}
						
						// A non-failing event that recorded only an expected value reports the
						// same text as actual, e.g. expected "42" with empty actual gives actual
						// "42".
						if (actResult != null && actResult.isEmpty() && expResult != null && !(expResult.isEmpty()) && !(result.equals("FAIL")))
							actResult = expResult;
						
						//Get the time
	
						Date d = rftLogUtil.getTimeOfExecution(timeStamp);
						eTypeEnum = ElementTypeEnum.EXECUTION;
						
						// Failure wins over inconclusive: once isFail is set, isInconclusive is
						// cleared and can never be set again for this file.
						rStateEnum = rftLogUtil.getResultStateEnum(result);
						if (!isFail && rStateEnum == ResultStateEnum.FAILED)
						{
							isFail = true;
							isInconclusive = false;
						}
						if (!isFail && !isInconclusive && rStateEnum == ResultStateEnum.INCONCLUSIVE)
						{
							isInconclusive = true;
						}
	
						cProperties = rftLogUtil.getCustomProperties(lineNo, vpType, screenshot);
	
						// The same timestamp is used for both start and end time. Description,
						// actual and expected pass through escape before they are stored.
						logEvent = new RFTLogEvent(eTypeEnum, rStateEnum, d.getTime(),
								d.getTime(), rftLogUtil.escape(description), 
							rftLogUtil.escape(actResult), rftLogUtil.escape(expResult), cProperties);
	
						logResult.addLogEvent(logEvent);
					}
					}
				// Only the inconclusive outcome is written to the status here; a failure is
				// reported only through the individual events.
				if (isInconclusive)
					logResult.setStatus(ResultStateEnum.INCONCLUSIVE);
			}			
			catch (Exception e)
			{
				// Any exception stops the walk. Events added before it stay in the log result, and
				// the inconclusive status is not applied.
				Logger.Log.error("Error in reading the log file ", e);
			}
	}
	
	/**
	 * Returns an empty string when the screenshot lies outside the log directory; otherwise it
	 * returns the attachment id the requester gives for the uploaded JPEG.
	 */
	private String parseScreenshot(String screenshot)
	{
			String screenshotAttId = "";
			if (!isInLogDir(screenshot))
			{
				Logger.Log.error("Screenshot is outside the log directory: " + screenshot);
				return screenshotAttId;
			}
			String screenshotName = parentDir + screenshot;
			//Creating an attachment of screenshot
			screenshotAttId = requester.createAttachment(new File(screenshotName), "image/jpeg");
			return screenshotAttId;
	}	
	
	/**
	 * Canonical paths resolve ".." and symbolic links before the check. Path.startsWith compares
	 * whole name elements, so "/logs/run2/a" is not under "/logs/run". For example, "../x.jpg"
	 * under "/logs/run/" becomes "/logs/x.jpg" and gives false. An IOException also gives false.
	 */
	private boolean isInLogDir(String name)
	{
		try
		{
			File base = new File(parentDir.isEmpty() ? "." : parentDir).getCanonicalFile();
			File file = new File(parentDir + name).getCanonicalFile();
			return file.toPath().startsWith(base.toPath());
		}
		catch (IOException e)
		{
			return false;
		}
	}
	
    /**
     * Scans MP elements, remembering the last PROP text and acting on a following VAL child, so
     * each PROP must come before its VAL. Image and data matches set flag to stop the outer loop.
     * The property type breaks only the inner loop, so later MP elements are still visited but
     * leave the same marker. Errors are logged and whatever vpResult holds so far is returned.
     */
    public String parseVPMap(String vpMapFile, String vpType)
    {
       	if (Logger.Log.isDebugEnabled())
      		Logger.Log.debug("Parsing the Verification Point File " + vpMapFile);

        String vpResult = "";
        try
        {
 
           	NodeList nList1 = rftLogUtil.getElemetsByTagName(vpMapFile, RFTLogFileConstants.MP);
         	
           	// Ensure only one data block is read.
        	boolean flag = false;
			for (int temp1 = 0; (temp1 < nList1.getLength()) && (!flag); temp1++)
			{

				Node nNode1 = nList1.item(temp1);
				

				if (nNode1.getNodeType() == Node.ELEMENT_NODE && nNode1.hasChildNodes())
				{

					Element eElement = (Element) nNode1;
					String property = "";

					for (Node child1 = nNode1.getFirstChild(); child1 != null;	child1 = child1.getNextSibling())
					{

						if (child1.getNodeType() != Node.TEXT_NODE)
						{
							// This takes the first descendant of the MP element with that tag
							// name, which is child1 only when it is the first such element. nValue
							// is that element's first child node.
							NodeList nlList = eElement.getElementsByTagName(child1.getNodeName()).item(0).getChildNodes();

							Node nValue = nlList.item(0);

							if (child1.getNodeName().equals(RFTLogFileConstants.PROP))
								property = nValue.getNodeValue();

							// If VP Type is Image 							
							if (vpType.equalsIgnoreCase("image"))
							{
								if (property.equalsIgnoreCase(RFTLogFileConstants.PROP_IMAGEFILE) && child1.getNodeName().equals(RFTLogFileConstants.VAL))
								{
									// When the value is missing or lies outside the log directory,
									// no attachment is made and vpResult stays empty. flag is
									// still set, so no later block is tried.
									if (nValue != null && isInLogDir(nValue.getNodeValue()))
									{
										String vpImageName = nValue.getNodeValue();
										String vpImageAttId = "";
										vpImageName = parentDir + vpImageName;
										//Creating an attachment of image of VP Images										
										vpImageAttId = requester.createAttachment(new File(vpImageName), "text/html");
	
										// Attachment URL: ${server.url}/secure/service/com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService/${attachmentId}
										StringBuffer vpAttachmentURL = new StringBuffer(requester.getServer().getUrl());
										// The URL is the server URL, then the fixed service path,
										// then "/" and the attachment id. It is wrapped in an HTML
										// img tag as the VP result.
										vpAttachmentURL.append("/secure/service/com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService"); 
										vpAttachmentURL.append ("/" + vpImageAttId);

										vpResult = " <img src = \"" + vpAttachmentURL.toString() + "\"" + " />";										
									}
									flag = true;									
									break;
								}
							}
							
							// If VP Type is Data							
							else if (vpType.equalsIgnoreCase("data"))
							{
								if (property.equalsIgnoreCase(RFTLogFileConstants.PROP_DATA) && child1.getNodeName().equals(RFTLogFileConstants.VAL)) 
								{
									vpResult = getDataVPValue(child1, nValue);
									flag = true;									
									break;
								}						
							}
			
							// If VP Type is Property							
							else if (vpType.equalsIgnoreCase("property"))
							{
								// Property VPs return a marker string rather than a value.
								vpResult = "RFT-REFER-LOG-DETAILS";
								break;
							}
						}
					}
				}
			}

		} catch (Exception e)
		{
			Logger.Log.error("Error in parsing Verification Point", e);
		}
        return vpResult;
    }
/**
 * Reads the text value from the Data Verification Point.
 * */
    public String getDataVPValue(Node valNode, Node nValue)
    {    	            
    	Logger.Log.debug("Getting the Data Verification Point Value");
    		String vpResult = "";     
            
    	    // A VAL node with attributes yields the marker instead of text. Otherwise the first
    	    // child's value is used, and a missing child leaves an empty string.
    	    if (valNode.hasAttributes())
                vpResult = "RFT-REFER-LOG-DETAILS";
	        else if (nValue != null)	        	
	        	vpResult = nValue.getNodeValue();            
            
	        if (Logger.Log.isDebugEnabled())
	        	Logger.Log.debug("Returning the Data VP value " + vpResult);
    	return vpResult;
    }
}
