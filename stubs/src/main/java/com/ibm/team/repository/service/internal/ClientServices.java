// Stand-in for the team-server platform's ClientServices: the services that reach other servers on behalf of users (OAuth clients, link validity). Link validity is kept here in memory; the content hash of another server's resource is that of what a GET of its URL answers.
package com.ibm.team.repository.service.internal;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.oauth.IAuthenticatingClientService;
import com.ibm.team.repository.service.validity.IContentHashProvider.HashAndVersions;
import com.ibm.team.repository.service.validity.IContentHashProvider.HashAndVersionsWithError;
import com.ibm.team.repository.service.validity.IValidityClientService;

import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClientServices extends AbstractService implements IAuthenticatingClientService, IValidityClientService {

    /** The validities set, by link type, source and target: the last one set for its two hashes. */
    private final Map<String, ValidityInfoWithMetadata> validities = new ConcurrentHashMap<String, ValidityInfoWithMetadata>();

    /** One answer per query, in its order: the hash of the resource, or the error of its GET (HashAndVersionsWithError). */
    public HashAndVersions[] getBulkExternalContentHashAndVersion(String appUrl, QueryContentHash[] queries) {
        HashAndVersions[] hashes = new HashAndVersions[queries.length];
        for (int i = 0; i < queries.length; i++) {
            hashes[i] = contentHash(queries[i]);
        }
        return hashes;
    }

    public HashAndVersions[] functionalUserGetBulkExternalContentHashAndVersion(String appUrl, QueryContentHash[] queries) {
        return getBulkExternalContentHashAndVersion(appUrl, queries);
    }

    /** The validities set for the queries' links at the queries' hashes; a link whose source or target changed since has none. */
    public ValidityInfoWithMetadata[] getValidityInfo(IsValidQuery[] queries) {
        List<ValidityInfoWithMetadata> found = new ArrayList<ValidityInfoWithMetadata>();
        for (IsValidQuery query : queries) {
            ValidityInfoWithMetadata info = validities.get(key(query.linkType, query.sourceConceptId, query.targetConceptId));
            if (info != null && info.sourceHash.equals(query.sourceHash) && info.targetHash.equals(query.targetHash)) {
                found.add(info);
            }
        }
        return found.toArray(new ValidityInfoWithMetadata[found.size()]);
    }

    public ValidityInfoWithMetadata[] functionalUserGetValidityInfo(IsValidQuery[] queries) {
        return getValidityInfo(queries);
    }

    /** Keeps each validity with the signed-in user and the time it was set. */
    public void addValidityInfo(ValidityInfo[] infos) {
        IContributorHandle user = TeamServiceContext.getCurrent() == null ? null : getAuthenticatedContributor();
        String modifiedBy = user == null ? null : user.getItemId().getUuidValue();
        String modified = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date()); //$NON-NLS-1$
        for (ValidityInfo v : infos) {
            validities.put(key(v.linkType, v.sourceConceptId, v.targetConceptId), new ValidityInfoWithMetadata(v.linkType, v.comment,
                    v.sourceConceptId, v.sourceHash, v.targetConceptId, v.targetHash, v.validity, v.context, v.contextDescription,
                    v.sourceVersionIds, v.targetVersionIds, modifiedBy, modified, null));
        }
    }

    public void functionalUserAddValidityInfo(ValidityInfo[] infos) {
        addValidityInfo(infos);
    }

    private static String key(String linkType, String source, String target) {
        return linkType + ' ' + source + ' ' + target;
    }

    /** The MD5 of the resource's body (its version: its URL), or the status and message of a failed GET. */
    private static HashAndVersions contentHash(QueryContentHash query) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(query.conceptId).openConnection();
            if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return new HashAndVersionsWithError(null, null, query.conceptId, query.configurationContext, c.getResponseCode(),
                        c.getResponseMessage());
            }
            MessageDigest md5 = MessageDigest.getInstance("MD5"); //$NON-NLS-1$
            InputStream in = c.getInputStream();
            try {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1;) {
                    md5.update(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            return new HashAndVersions(new BigInteger(1, md5.digest()).toString(16), new String[] { query.conceptId }, query.conceptId,
                    query.configurationContext);
        } catch (Exception e) {
            return new HashAndVersionsWithError(null, null, query.conceptId, query.configurationContext, -1, e.toString());
        }
    }
}
