/*
 * Writes each trace message to standard output as its own line.
 */
package com.ibm.rqm.adapter.robot.util;

public class Trace {

    public static void print(String Msg) {

        System.out.println(Msg);

    }

}
