/*
 * Handles a POST whose JSON body names a registered sample definition, its version and a context
 * of OSLC references, then runs that definition's setup and writes back any references the
 * contributions added. The body is parsed into a JSONObject and checked field by field. Its
 * context entries are turned into a map keyed by entry name, which seeds a SampleContextImpl that
 * SampleExecutor drives through the definition and its contributions. An empty body, a missing
 * field, an unknown sample id or a failed setup each end in a 400 response with a message.
 */
package com.ibm.rqm.calm.sample.service.internal;

import com.ibm.rqm.calm.sample.service.ISampleSetupService;
import com.ibm.rqm.calm.sample.service.SampleException;
import com.ibm.rqm.calm.sample.service.internal.registry.SampleDefinition;
import com.ibm.rqm.calm.sample.service.internal.registry.SampleDefinitionRegistry;
import com.ibm.team.calm.foundation.common.linking.OSLCReference;
import com.ibm.team.json.JSONObject;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.common.util.NLS;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.TeamRawService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Provides functionality to perform sample set up of a definition.
 * 
 */
public class SampleSetupService extends TeamRawService implements ISampleSetupService {

    /**
     * These are the JSON keys read from the body: sample holds id, version and context, and each
     * context entry is an object with uri and label, the same shape written back in the response.
     */
    private static final String CONTEXT = "context";
    private static final String VERSION = "version";
    private static final String ID = "id";
    private static final String SAMPLE = "sample";
    private static final String URI_ID = "uri";
    private static final String LABEL_ID = "label";

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.team.repository.service.TeamRawService#perform_POST(java.lang.String,
     * javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    @Override
    public void perform_POST(String uri, HttpServletRequest request, HttpServletResponse response) throws IOException {
        JSONObject sampleContext = null;

        // The servlet API reports -1 for an unknown length, so only a body with a positive
        // declared length is parsed; anything else falls through to the invalid-context error at
        // the end.
        if (request.getContentLength() > 0) {
            BufferedReader requestInputStream = request.getReader();
            // The reader is closed even if parsing throws; no exception from parse is caught here,
            // so it leaves the method.
            try {
                sampleContext = JSONObject.parse(requestInputStream);
            } finally {
                requestInputStream.close();
            }
        }

        if (sampleContext != null) {
            Map<String, OSLCReference> references = new HashMap<String, OSLCReference>();

            // Parse the JSON and get the sample definition ID from the "sample": "id" value
            String sampleId = null;
            String sampleVersion = null;
            try {
                // Each value is cast to its expected JSON type, so a value of another type fails
                // with ClassCastException rather than a SampleException.
                JSONObject sample = (JSONObject) sampleContext.get(SAMPLE);

                // failWithError always throws, so execution never reaches sample.get with a null
                // sample; the same holds for each null check below.
                if (sample == null)
                    failWithError(SAMPLE);

                sampleId = (String) sample.get(ID);

                if (sampleId == null)
                    failWithError(ID);

                sampleVersion = (String) sample.get(VERSION);

                if (sampleVersion == null)
                    failWithError(VERSION);

                JSONObject context = (JSONObject) sample.get(CONTEXT);

                if (context == null)
                    failWithError(CONTEXT);

                // Collect the OSLC references of the context
                Set<Map.Entry> entries = context.entrySet();
                // Only object-valued entries become references, and other values are skipped.
                // Example: {"tc1":{"uri":"u","label":"Case"},"note":"x"} yields one map entry
                // keyed tc1.
                for (Map.Entry entry : entries) {
                    String id = (String) entry.getKey();
                    if (entry.getValue() instanceof JSONObject) {
                        JSONObject reference = (JSONObject) entry.getValue();
                        // toReference throws SampleException when uri or label is absent, so a
                        // single incomplete entry rejects the whole request.
                        references.put(id, toReference(reference));
                    }
                }
            } catch (SampleException e) {
                // A validation error returns 400 before any registry lookup or setup runs.
                response.sendError(HttpServletResponse.SC_BAD_REQUEST, e.getMessage());
                return;
            }

            // Find the sample definition with the given id
            SampleDefinition sampleDefinition = SampleDefinitionRegistry.getSetupDefinition(sampleId);
            // An unknown id gets a 400 naming the id, and nothing is executed.
            if (sampleDefinition != null) {
                // call Extension to setup the contributions
                try {
                    // create a new sample context and run the setup
                    SampleContextImpl contextImpl = new SampleContextImpl(
                            references,
                            sampleVersion,
                            getService(IRepositoryItemService.class),
                            getService(IContributorService.class));

                    // Progress is discarded. executeSetup runs the definition's check, then begin,
                    // then every contribution, then end, so a failure in one step skips all later
                    // steps.
                    SampleExecutor.executeSetup(sampleDefinition, contextImpl, new NullProgressMonitor());

                    OutputStream outputStream = response.getOutputStream();

                    // we won't actually return another sample json, however contributions from
                    // the setup that may want to reference each other can return new OSLCReferences
                    Map<String, OSLCReference> addedArtifacts = contextImpl.getAddedArtifacts();
                    // Only references put into the context during this setup are returned, keyed
                    // by identifier id; the references passed in are not echoed. With none added,
                    // the body stays empty.
                    if (!addedArtifacts.isEmpty()) {
                        JSONObject addedArtifactsJson = new JSONObject();
                        Set<Map.Entry<String, OSLCReference>> addedEntries = addedArtifacts.entrySet();
                        for (Map.Entry<String, OSLCReference> entry : addedEntries) {
                            addedArtifactsJson.put(entry.getKey(), toJson(entry.getValue()));
                        }
                        // No charset is passed, so the writer uses the platform default encoding.
                        OutputStreamWriter writer = new OutputStreamWriter(outputStream);
                        try {
                            addedArtifactsJson.serialize(writer);
                        } finally {
                            writer.close();
                        }
                    }
                    
                    response.setStatus(HttpServletResponse.SC_OK);
                    
                } catch (IllegalArgumentException e) {
                    // Every failure during setup, whether a SampleException, a repository error or
                    // any other exception, becomes a 400 with that exception's message, and
                    // nothing is rethrown.
                    response.sendError(HttpServletResponse.SC_BAD_REQUEST, e.getMessage());
                } catch (SampleException e) {
                    response.sendError(HttpServletResponse.SC_BAD_REQUEST, e.getMessage());
                } catch (TeamRepositoryException e) {
                    response.sendError(HttpServletResponse.SC_BAD_REQUEST, e.getMessage());
                } catch (Exception e) {
                    response.sendError(HttpServletResponse.SC_BAD_REQUEST, e.getMessage());
                }

            } else {
                response.sendError(HttpServletResponse.SC_BAD_REQUEST,
                        NLS.bind(Messages.getClientString("SampleSetupService.INVALID_SAMPLE_DEFINITION"), sampleId)); //$NON-NLS-1$ 
            }
        } else {
            // invalid sample
            response.sendError(HttpServletResponse.SC_BAD_REQUEST,
                    Messages.getClientString("SampleSetupService.INVALID_SAMPLE_CONTEXT")); //$NON-NLS-1$ 
        }
    }

    /**
     * This always throws, and the message names the missing key; for example,
     * failWithError("version") reports the version field.
     */
    private void failWithError(String identifier) throws SampleException {
        throw new SampleException(NLS.bind(
                Messages.getClientString("SampleSetupService.ERROR_MISSING_ARTIFACT"), identifier)); //$NON-NLS-1$ 
    }

    /**
     * Converts a JSONObject to an OSLCReference
     * 
     * @param obj
     * @return
     * @throws SampleException
     */
    private OSLCReference toReference(JSONObject obj) throws SampleException {
        // Both keys are required, and a null from either one rejects the entry.
        String uri = (String) obj.get(URI_ID);
        if (uri == null)
            failWithError(URI_ID);

        String label = (String) obj.get(LABEL_ID);
        if (label == null)
            failWithError(LABEL_ID);

        // URI.create throws IllegalArgumentException for a malformed uri string.
        return new OSLCReference(URI.create(uri), label);
    }

    /**
     * Converts an OSLCReference to a JSON representation of an OSLCReference
     * 
     * @param reference
     * @return
     */
    private JSONObject toJson(OSLCReference reference) {
        // This writes the same uri/label shape that toReference reads, so its output can be parsed
        // back into an equal reference.
        JSONObject json = new JSONObject();
        json.put(URI_ID, reference.getResourceURI().toString());
        json.put(LABEL_ID, reference.getLabel());
        return json;
    }
}
