// Stand-in for the ETL data-configuration model's resource group object.
package com.ibm.rational.etl.data.model.impl;

import com.ibm.rational.etl.data.model.ModelPackage;
import com.ibm.rational.etl.data.model.ResourceGroup;

import org.eclipse.emf.common.util.EList;

public class ResourceGroupImpl extends ModelObjectImpl implements ResourceGroup {

    public ResourceGroupImpl() {
        super(ModelPackage.RESOURCE_GROUP);
    }

    public void setName(String value) { set("name", value); } //$NON-NLS-1$

    public String getDescription() { return (String) get("description"); } //$NON-NLS-1$

    public void setDescription(String value) { set("description", value); } //$NON-NLS-1$

    public String getVersion() { return (String) get("version"); } //$NON-NLS-1$

    public void setVersion(String value) { set("version", value); } //$NON-NLS-1$

    public String getUrl() { return (String) get("url"); } //$NON-NLS-1$

    public void setUrl(String value) { set("url", value); } //$NON-NLS-1$

    public String getType() { return (String) get("type"); } //$NON-NLS-1$

    public void setType(String value) { set("type", value); } //$NON-NLS-1$

    public String getAuthentication() { return (String) get("authentication"); } //$NON-NLS-1$

    public void setAuthentication(String value) { set("authentication", value); } //$NON-NLS-1$

    public int getAuthtype() { return (Integer) get("authtype"); } //$NON-NLS-1$

    public void setAuthtype(int value) { set("authtype", value); } //$NON-NLS-1$

    public String getGuid() { return (String) get("guid"); } //$NON-NLS-1$

    public void setGuid(String value) { set("guid", value); } //$NON-NLS-1$

    public void setLinkable(boolean value) { set("linkable", value); } //$NON-NLS-1$

    public void setTarget(ResourceGroup value) { set("target", value); } //$NON-NLS-1$

    @SuppressWarnings("unchecked")
    public EList<ResourceGroup> getLinks() { return (EList<ResourceGroup>) get("links"); } //$NON-NLS-1$

    /**
     * Prints name, guid, url, linkable and the target's name, unlike EMF-generated toString, which
     * prints the default object text followed by the attribute values in parentheses.
     */
    @Override
    public String toString() {
        ResourceGroup target = (ResourceGroup) get("target"); //$NON-NLS-1$
        return "ResourceGroup[name=" + getName() + ", guid=" + getGuid() + ", url=" + getUrl() + ", linkable=" + get("linkable") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                + (target != null ? ", target=" + target.getName() : "") + ']'; //$NON-NLS-1$ //$NON-NLS-2$
    }
}
