package com.ibm.rqm.planning.service.utils;

public final class PluginConstants
{
  public static final String PLUGIN_ID = "com.ibm.rqm.planning.service"; //$NON-NLS-1$

  // This can only be instantiated internally
  private PluginConstants()
  {
    // Empty Constructor
  }
}
