package com.ibm.rqm.reports.service.internal;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.transport.HttpUtil;
import com.ibm.team.repository.common.transport.TransportUtil;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Common HTTP request functionality.
 */
public class HttpUtils
{
    /**
     * Builds a public Cache-Control value, for example 3600 gives "public, max-age=3600".
     */
    public static String createMaxAgeHeader(int maxAge)
    {
        return String.format("public, max-age=%d", maxAge);	//$NON-NLS-1$
    }

    /**
     * Sets the Response if "If-Modified-Since" header is used and the entity has not been modified
     *
     * @param modified
     * @param request
     * @param response
     * @return True when the entity has not been modified and the caller should return at this time.
     */
    public static boolean handleLastModified(long modified, HttpServletRequest request,
            HttpServletResponse response)
    {
        // HTTP dates carry whole seconds only, so rounding keeps the comparison with
        // If-Modified-Since from failing on milliseconds.
        final long lastModified = HttpUtil.roundToSeconds(modified);

        // getDateHeader returns -1 when the header is absent.
        final long ifModifiedSince = request.getDateHeader("If-Modified-Since"); //$NON-NLS-1$
        // A non-positive modification time never yields a 304, so items without a known time are
        // always sent in full.
        if (ifModifiedSince > -1 && lastModified > 0 && lastModified <= ifModifiedSince)
        {
            // Returning true tells the caller to stop because the response is already set.
            response.setStatus(HttpServletResponse.SC_NOT_MODIFIED);
            return true;
        }
        // Last-Modified is set only when a real time is known.
        if (lastModified > 0)
            response.setDateHeader("Last-Modified", lastModified); //$NON-NLS-1$

        return false; // continue processing request
    }

    /**
     * Sets the Response if "If-None-Match" or "If-Match" header is used depending on the ETag of the item
     *
     * @param item
     * @param request
     * @param response
     * @return True when ETag value apply and the caller should return at this time.
     */
    public static boolean handleETag(IItemHandle item, HttpServletRequest request,
            HttpServletResponse response)
    {
        // The ETag is always set, even when a 412 or 304 follows, so the client can keep it.
        final String eTag = TransportUtil.eTagFor(item);
        response.setHeader("ETag", eTag); //$NON-NLS-1$

        // "*" in If-Match matches any existing entity, so the list check is skipped for it.
        String ifMatch = request.getHeader("If-Match"); //$NON-NLS-1$
        if (ifMatch != null && !ifMatch.equals("*")) //$NON-NLS-1$
        {
            // The ETag must appear among the listed tags, otherwise the precondition fails.
            List<String> matches = HttpUtil.splitHashRuleHeader(ifMatch, 1, Integer.MAX_VALUE);
            if (!matches.contains(eTag))
            {
                // If-Match went through the entire list without mercy...
                response.setStatus(HttpServletResponse.SC_PRECONDITION_FAILED); // Status = 412
                return true;
            }
        }
        // If-None-Match is checked after If-Match, so a failing If-Match wins with 412.
        String ifNoneMatch = request.getHeader("If-None-Match"); //$NON-NLS-1$
        if (ifNoneMatch != null)
        {
            List<String> matches = HttpUtil.splitHashRuleHeader(ifNoneMatch, 1, Integer.MAX_VALUE);
            // A matching tag or "*" means the client copy is current, so 304 is returned.
            if (matches.contains(eTag) || ifNoneMatch.equals("*")) //$NON-NLS-1$
            {
                response.setStatus(HttpServletResponse.SC_NOT_MODIFIED);
                return true;
            }
        }
        // No conditional header blocked the request, so the caller goes on to write the body.
        return false;
    }

}
