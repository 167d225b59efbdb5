/*
 * Holds four string constants, each set to the lowercase action word that matches its name.
 */
package com.ibm.rqm.execution.common.service;

public interface IConstants {
   
   public final static String ACTION_EXECUTE = "execute";
   public final static String ACTION_TAKE = "take";
   public final static String ACTION_REGISTER = "register";
   public final static String ACTION_DELETE = "delete";
}
