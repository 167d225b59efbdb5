package com.ibm.rqm.adapter.robot.log;

import com.ibm.rqm.adapter.library.data.AbstractLogResult;
import com.ibm.rqm.adapter.library.data.CustomProperty;
import com.ibm.rqm.adapter.library.data.ILogEvent;
import com.ibm.rqm.adapter.library.data.ILogResult;
import com.ibm.rqm.adapter.library.data.ResultStateEnum;
import com.ibm.rqm.adapter.robot.debug.DebugTrace;

import java.util.ArrayList;

/**
 * 
 * Result of a Robot playback, filled from the Robot XML log and exposed
 * as custom properties.
 * 
 */

public class RobotLogResult extends AbstractLogResult implements ILogResult
{
	private String logFile = null;
	private ArrayList<ILogEvent> events = new ArrayList<ILogEvent>();	
	private int numPassedVPs = 0;
	private int numFailedVPs = 0;
	private RobotLogEvent scriptStartEvent = null;
	private String message = null;
	private String arg = null;
	private CustomProperty[] resultProperties = null;
	ArrayList LogEvents = new ArrayList();
	/**
	 * Constructor.
	 */
	public RobotLogResult() 
	{
	}

	/**
	 * Returns the log events associated with this result.
	 * 
	 * @return the log events associated with this result.
	 */

	public ILogEvent[] getLogEvents()
	{
		ILogEvent[] evs = new ILogEvent[events.size()];
		// An empty list gives null rather than an empty array, so callers must check for null.
		if( events.size() == 0 )
		{
			return null;
		}else
		{
			return events.toArray(evs);
		}
	}

	/**
	 * Sets the log events associated with this result.
	 * 
	 * @param logEvents
	 *            the log events to be recorded in this result
	 */

	public void setLogEvents(ILogEvent[] logEvents) 
	{
		throw new RuntimeException();
	}
	
	/**
	 * Adds a log event to be associated with this result.
	 * 
	 * @param logEvent
	 *            the log event to be associated with this result
	 */

	public void addLogEvent(ILogEvent logEvent)  
	{
		events.add(logEvent);
	}
	/**
	 * Resets the status to PASSED before parsing; the parser may then lower it to FAILED when it
	 * sees a failing entry.
	 */
	public void setLogFile(String logFile) 
	{
		this.logFile = logFile;
		setStatus(com.ibm.rqm.adapter.library.data.ResultStateEnum.PASSED);
		RobotParseLog parseLog = new RobotParseLog(logFile,this);
	    parseLog.parseDocument();
		
	}

	/**
	 * The result argument is ignored; only the message is kept.
	 */
	public RobotLogResult(int result, String message) 
    {
		logFile = null;
		this.message = message;   
    }
	public String getLogFile()
	{
		return logFile;
	}
	public String getMessage()
	{
		return message;
	}
	public void setCustomProperties(CustomProperty[] customProperties ) 
	{
			this.customProperties = customProperties;
	}
	
	/**
	 * Layout: the message first, its argument second when one is set, then the custom properties.
	 * With a message, an argument and 3 custom properties, the array has 5 entries and the custom
	 * properties fill indexes 2 to 4.
	 */
	public CustomProperty[] getCustomProperties()
	{
		int numMessageProp = 0;
		String messageName = null, prefix = null, namespace = null;
    	
    	// An empty message counts as absent and adds no property.
    	if ((message != null) && !message.equals(""))
    	{
    		numMessageProp++;
    		// With an argument, the message goes under the rmsgwarg namespace as message1, and
    		// messagearg follows at index 1.
    		if (arg != null)
    		{
    			messageName = "message1";   //$NON-NLS-1$
    			prefix = "rmsgwarg"; //$NON-NLS-1$
    			namespace = "http://galbenia.net/xmlns/alm/robot/rmsgwarg/v0.1"; //$NON-NLS-1$
    			numMessageProp++;
    		}
    		else
    		{
    			messageName = "message"; //$NON-NLS-1$
    			prefix = "rmsg"; //$NON-NLS-1$
    			namespace = "http://galbenia.net/xmlns/alm/robot/rmsg/v0.1"; //$NON-NLS-1$
    		}
    	}
    	
    	
    	
    	int nCustPropCount = 0;
    	if (customProperties != null) 
    	{
    		nCustPropCount = customProperties.length;
    	}
    	
    	int nPropCount = nCustPropCount + numMessageProp;
    	CustomProperty prop[] = new CustomProperty[nPropCount];
    	if (numMessageProp > 0)
    	{
    		prop[0] = new CustomProperty();
       		prop[0].setNameSpaceWithPrefix(prefix, namespace);
       		prop[0].setPropertyName(messageName);
       		prop[0].setPropertyValue(message);
       		if (arg != null)
       		{
        		prop[1] = new CustomProperty();
           		prop[1].setNameSpaceWithPrefix("rmsgarg", "http://galbenia.net/xmlns/alm/robot/rmsgarg/v0.1"); //$NON-NLS-1$ //$NON-NLS-2$
           		prop[1].setPropertyName("messagearg"); //$NON-NLS-1$
           		prop[1].setPropertyValue(arg);
       		}

    	}
    	if (nCustPropCount > 0)
    	{
    		int j = 0;
    		// Copied custom properties keep only their name and value; each goes under the rmsg
    		// namespace, whatever namespace it had before.
    		for (int i = numMessageProp; i < nPropCount; i++)
    		{
    			prop[i] = new CustomProperty();
    			prop[i].setNameSpaceWithPrefix( "rmsg", "http://galbenia.net/xmlns/alm/robot/rmsg/v0.1"); //$NON-NLS-1$ //$NON-NLS-2$
	    		prop[i].setPropertyName(customProperties[j].getPropertyName());
	    		prop[i].setPropertyValue(customProperties[j].getPropertyValue());
	    		j++;
    		}
    		return prop;
    	}
 
		// With neither a message nor custom properties, this returns an empty array, not null.
		return prop;
	}
	public ResultStateEnum getStatus()
	{
		return this.status;
	}
	
	public void setMessage(String message)
	{
		this.message = message;
	}
	public void setError( String message, String arg )
	{
		setStatus(com.ibm.rqm.adapter.library.data.ResultStateEnum.ERROR);
		setMessage(message);
		this.arg = arg;
	}
	
	public void setError( String message )
	{
		this.setError(message, null);
	}
	public void setFailed( String message )
	{
		this.setFailed( message, null);
	}
	public void setFailed( String message, String arg )
	{
		// The end time is stamped only on failure; setError leaves it unchanged.
		setEndTime(System.currentTimeMillis());
		setStatus(ResultStateEnum.FAILED);
		setMessage(message);
		this.arg = arg;
	}
	private String generateCustPropertyName()
	{
		String propName = null;
		return propName;	
	}

	/**
	 * Parses the log a second time and turns each event into one custom property. This replaces
	 * any custom properties already set.
	 */
	public void setLogDetails(String LogFile)
	{
		ArrayList LogEvents = new ArrayList();
		String custPropName = null;
		DebugTrace.Log("Set Playback result in the Log");
		
		RobotParseLog log = new RobotParseLog(LogFile,this);
		log.parseDocument();
		LogEvents=log.getResults();
		
		//Prepare array of Custom Properties from LogEvents
		
			CustomProperty[] props = new CustomProperty[LogEvents.size()];
		    int rowStartIndex = 1;
		    int rowCount = LogEvents.size();
		    
		    // Start row ids at a power of ten so that all ids have the same number
		    // of digits, e.g. with 100 rows the ids run from 100 upwards
		    while (( rowCount /= 10 ) > 0)
		    {
		    	rowStartIndex *= 10;
		    }

			for( int i = 0; i < LogEvents.size(); i++)
			{
				CustomProperty prop = new CustomProperty();
				prop.setNameSpaceWithPrefix( "as", "http://sd"); //$NON-NLS-1$ //$NON-NLS-2$

				// Name format R.id.event.vptype.result.line.script; for example
				// R.100.A.Z.P.1.C:\s.suite. The value is the cleaned remark.
				custPropName = "R";
				custPropName = custPropName + "."  + ((rowStartIndex+i)) + 
				"." + ((RobotLogEvent)LogEvents.get(i)).getEventType()+
				"." + ((RobotLogEvent)LogEvents.get(i)).getVPType()+
				"." + ((RobotLogEvent)LogEvents.get(i)).getResultType()+
				"." + ((RobotLogEvent)LogEvents.get(i)).getLineNumber()+
				"." + ((RobotLogEvent)LogEvents.get(i)).getScriptName();
				prop.setPropertyName(custPropName);
				prop.setPropertyValue(((RobotLogEvent)LogEvents.get(i)).getRemark());
				props[i] = prop;
			}
		
		
		setCustomProperties(props);
	}

}
