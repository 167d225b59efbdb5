/*
 * Gathers the resource URLs to attach to one tag URL. addResource appends to the same list object
 * that getResources exposes, so TagServiceClient.completTag can send all of them in one request.
 */
package com.ibm.rqm.requirement.service.rmproxy.tags;

import java.util.List;

public class PerTagResources {
	private final String m_tagUrl;
	private final TaggedResources m_resourcesBean;
	private final List<TaggedResource> m_resourceBeanList;
	public PerTagResources(final String tagUrl)
	{
		m_resourcesBean = new TaggedResources();
		m_resourceBeanList = m_resourcesBean.getTaggedResource();
		m_tagUrl = tagUrl;
	}
	public void addResource(final String resourceUrl)
	{
		TaggedResource resourceBean = new TaggedResource();
		resourceBean.setResource(resourceUrl); 
		m_resourceBeanList.add(resourceBean);
	}
	public TaggedResources getResources()
	{
		return m_resourcesBean;
	}
	public String getTagUrl() 
	{
		return m_tagUrl;
	}
}
