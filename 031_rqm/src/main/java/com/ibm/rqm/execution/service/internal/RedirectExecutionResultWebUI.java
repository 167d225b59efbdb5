/*
 * Builds the web console address for an execution result item so a link to such an item opens its
 * view in the browser. getWebUIURI loads the result and its project area, then appends the encoded
 * project area name and a fragment naming the view action and the result's id to the root from
 * getWebAppUri. hasWebUI accepts the same single item type that getWebUIURI handles.
 */
package com.ibm.rqm.execution.service.internal;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.model.ExecutionResult;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractWebUIRedirectService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.IServerDescriptionService;
import com.ibm.team.repository.service.IWebUIRedirectService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class RedirectExecutionResultWebUI extends AbstractWebUIRedirectService
        implements IWebUIRedirectService
{

    public RedirectExecutionResultWebUI()
    {
        super();
    }

    /**
     * Returns null for any item type other than execution results. For other items the address is
     * root + "/web/console/" + project area name + "#action=...&subAction=viewResult", then any
     * query string, then "&resultItemId=" and the item's UUID.
     */
    public String getWebUIURI(Location loc) throws TeamRepositoryException
    {
        StringBuffer buf = new StringBuffer(128);
        try {
            if (ExecutionResult.ITEM_TYPE.equals(loc.getItemType())) {
                final IExecutionResult executionResult = (IExecutionResult) getItem(loc);
                buf.append(getWebAppUri(loc));
                IProjectAreaHandle paHandle = executionResult.getProjectArea();
                IRepositoryItemService repoItemService = getService(IRepositoryItemService.class);
                IProjectArea rqmProjectArea = (IProjectArea) repoItemService.fetchItem(paHandle, IRepositoryItemService.COMPLETE);
                // URLEncoder applies form encoding, which turns spaces into '+', so '+' is swapped
                // for %20 below. For example, "My Area" becomes "My%20Area". A literal plus in the
                // name is already encoded as %2B, so the swap does not affect it.
                String paName = rqmProjectArea.getName();
                // The project area name is appended percent-encoded, right after the console path and
                // before the fragment.
                buf.append(URLEncoder.encode(paName, "UTF-8").replace("+", "%20"));
                buf.append("#action=com.ibm.rqm.planning.home.actionDispatcher&subAction=viewResult");
                // The caller's query parameters are added only when the query string is not empty,
                // which avoids a stray '&' in the fragment.
                if (!"".equals(loc.getQueryString())) {
                    buf.append("&" + loc.getQueryString());
                }
                buf.append("&resultItemId=");
                UUID itemId = executionResult.getItemId();
                // If the item has no id, the address ends with an empty "resultItemId=".
                if (itemId!= null) buf.append(itemId.getUuidValue());
            } else {
                return null;
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support. The checked encoding exception
            // is wrapped so callers only handle TeamRepositoryException.
            throw new TeamRepositoryException(e);
        }

        return buf.toString();
    }

    public boolean hasWebUI(Location loc)
    {
        IItemType type = loc.getItemType();
        // Returns false when the location has no item type.
        if ((null != type) && ExecutionResult.ITEM_TYPE.equals(type)) {
            return true;
        }

        return false;
    }

    protected String getWebAppUri(Location loc) throws UnsupportedEncodingException
    {
        StringBuffer buf = new StringBuffer(128);
        IServerDescriptionService descriptionService = getService(IServerDescriptionService.class);
        String prefix = descriptionService.getPublicUriRoot();
        // The configured public root is used when the server has one, and the repository URI is
        // the fallback.
        buf.append(prefix != null ? prefix : loc.getRepoUri());
        buf.append("/web/console/");
        
        return buf.toString();
    }
}
