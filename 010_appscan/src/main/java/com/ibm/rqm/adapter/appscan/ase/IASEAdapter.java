package com.ibm.rqm.adapter.appscan.ase;

/**
 * Marker interface with no members.
 */
public interface IASEAdapter {

}
