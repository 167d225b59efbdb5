/*
 * Unchecked exception that carries a message about an invalid command line.
 */
package com.ibm.rqm.adapter.robot.config;

public class InvalidCommandLineException extends RuntimeException
{
    public InvalidCommandLineException(String message)
    {
        super(message);
    }
}
