/*
 * Pairs one ReqPro project with a raw list of project areas; the list has no setter.
 */
package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface ReqProProjectInfoDTO extends Helper {
	public ReqProProjectDTO getReqProProject();
	/**
	 * In EMF generated code, basicGet returns the reference without resolving a proxy, while get
	 * may resolve it.
	 */
	public ReqProProjectDTO basicGetReqProProject();
	public void setReqProProject( ReqProProjectDTO value );
	public void unsetReqProProject();
	public boolean isSetReqProProject();

	public List getProjectAreas();
	public void unsetProjectAreas();
	public boolean isSetProjectAreas();

}
