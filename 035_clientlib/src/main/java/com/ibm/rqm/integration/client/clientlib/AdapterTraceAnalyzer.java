package com.ibm.rqm.integration.client.clientlib;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashMap;

/**
 * Simple class to go through an adapter trace log and look for connection
 * issues.
 */
public class AdapterTraceAnalyzer {
	/**
	 * The main method of the application. Without an argument the trace file location is fixed.
	 * @param args The trace file to read, optional.
	 */
	public static void main(String[] args)
	{
		try
		{
			String traceFileName = args.length > 0 ? args[0] : "c:/IBM/CLA_RQM30_RC4/RftAdapter.log";
			
			// Remember the line numbers we're looking at.
			int lineNumber = 1;
			
			String currentLine = new String();
			
			BufferedReader reader = new BufferedReader(new FileReader(traceFileName));
			currentLine = reader.readLine();
			
			// Mappings of Java thread name to number of extra connections.
			HashMap<String, Integer> threadNamesToConnectionCount = new HashMap<String, Integer>();
			while (currentLine != null)
			{
				// Check for a new connection.
				int locationOfGetConnection = currentLine.indexOf("HttpConnectionManager.getConnection:");
				int locationOfReleaseConnection = currentLine.indexOf("enter HttpConnectionManager.releaseConnection");
				
				// Only a match after column 0 counts (> 0, not >= 0), so a marker at the very
				// start of a line is ignored.
				if (locationOfGetConnection > 0 || locationOfReleaseConnection > 0)
				{
					// Check which thread it was.
					String threadName = "not found";
					
					int startThreadNameLocation = currentLine.indexOf('[');
					int endThreadNameLocation = currentLine.indexOf(']', startThreadNameLocation + 1);
					// The thread name is the text between the first '[' and the next ']'; a '[' in
					// column 0 or no ']' leaves it as "not found".
					if (startThreadNameLocation > 0 && endThreadNameLocation > 0)
					{
						// Valid name for the thread.
						threadName = currentLine.substring(startThreadNameLocation + 1, endThreadNameLocation);
					}
					
					Integer numberOfExtraConnections = threadNamesToConnectionCount.get(threadName);
					// A thread seen for the first time starts at 0.
					if (numberOfExtraConnections == null)
					{
						numberOfExtraConnections = 0;
						threadNamesToConnectionCount.put(threadName, numberOfExtraConnections);
					}
					
					// A line holding both markers counts only as a get.
					if (locationOfGetConnection > 0)
					{
						System.out.println("GetConnection on line: " + lineNumber + " - thread <" + threadName + ">");
						// Tag one extra connection.
						numberOfExtraConnections++;
						threadNamesToConnectionCount.put(threadName, numberOfExtraConnections);
					}
					else if (locationOfReleaseConnection > 0)
					{
						System.out.println("ReleaseConnection on line: " + lineNumber + " - thread <" + threadName + ">");
						// Tag one released connection.
						numberOfExtraConnections--;
						threadNamesToConnectionCount.put(threadName, numberOfExtraConnections);
					}
					
					// Above 1 means at least two gets not yet released on this thread. For
					// example, get, get gives 2 and is reported, while get, release, get stays at
					// 1.
					if (numberOfExtraConnections > 1)
					{
						System.out.println("**** Thread named: " + threadName + ", has more than 1 connection.  Count = " + numberOfExtraConnections);
					}
				}
				
				currentLine = reader.readLine();
				// lineNumber is 1-based and matches the line just read.
				lineNumber++;
			}
			
			reader.close();
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	} // main
}
