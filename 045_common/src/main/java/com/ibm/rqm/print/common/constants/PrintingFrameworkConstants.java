/*
 * Lists the print framework's bundle identifiers; each constant carries its bundle id string,
 * returned by getName() rather than the constant's own name().
 */
package com.ibm.rqm.print.common.constants;

@SuppressWarnings("nls")
public enum PrintingFrameworkConstants {
  BUNDLE_COMMON("com.ibm.rqm.print.common"),
  BUNDLE_FEATURE_SERVER("com.ibm.rqm.print.feature.server"),
  BUNDLE_RENDER_FOP("com.ibm.rqm.print.render.fop"),
  BUNDLE_RENDER_RPE("com.ibm.rqm.print.render.rpe"),
  BUNDLE_SERVICE("com.ibm.rqm.print.service")
  
  ;
  
  private final String name;
  
  private PrintingFrameworkConstants(String name) {
    this.name = name;
  }

  public String getName() {
    return this.name;
  }
}
