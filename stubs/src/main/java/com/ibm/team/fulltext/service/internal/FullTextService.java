// Stand-in for the team-server platform's FullTextService: the full-text index: artifacts kept by id in memory with their text
// (name, tags, meta and content, lower case); a search finds those holding every word asked for, in the contexts and types asked.
package com.ibm.team.fulltext.service.internal;

import com.ibm.team.foundation.common.URIReference;
import com.ibm.team.fulltext.common.model.IInformationArtifact;
import com.ibm.team.fulltext.common.model.IScoredResult;
import com.ibm.team.fulltext.common.service.IFullTextService;
import com.ibm.team.fulltext.service.SearchOptionsExtended;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FullTextService extends AbstractService implements IFullTextService {
    private final Map<String, IInformationArtifact> index = new ConcurrentHashMap<String, IInformationArtifact>();

    private final Map<String, String> texts = new ConcurrentHashMap<String, String>();

    public void index(List<IInformationArtifact> artifacts, boolean waitForCompletion) throws TeamRepositoryException {
        for (IInformationArtifact artifact : artifacts) {
            StringBuilder text = new StringBuilder().append(artifact.getName()).append(' ').append(artifact.getTags()).append(' ')
                    .append(artifact.getMeta()).append(' ');
            Reader content = artifact.getContent();
            try {
                for (int c; content != null && (c = content.read()) != -1;) {
                    text.append((char) c);
                }
            } catch (IOException e) {
                throw new TeamRepositoryException(e);
            }
            this.index.put(String.valueOf(artifact.getId()), artifact);
            this.texts.put(String.valueOf(artifact.getId()), text.toString().toLowerCase(Locale.ROOT));
        }
    }

    public void delete(URIReference id, URIReference containerId) {
        this.index.remove(String.valueOf(id));
        this.texts.remove(String.valueOf(id));
    }

    /** The artifacts whose text holds every word of the content, of the owners' contexts and the scope's types (null: any); the score is the count of words found. */
    public IScoredResult[] search(SearchOptionsExtended options) {
        List<IScoredResult> results = new ArrayList<IScoredResult>();
        String[] words = options.content == null ? new String[0] : options.content.toLowerCase(Locale.ROOT).trim().split("\\s+"); //$NON-NLS-1$
        for (final IInformationArtifact artifact : this.index.values()) {
            String text = this.texts.get(String.valueOf(artifact.getId()));
            if (text == null || (options.owners != null && !Arrays.asList(options.owners).contains(artifact.getContext()))
                    || (options.searchScope != null && options.searchScope.length > 0 && (artifact.getId() == null
                            || !Arrays.asList(options.searchScope).contains(artifact.getId().getType())))) {
                continue;
            }
            long score = 0;
            for (String word : words) {
                score = word.length() == 0 || score < 0 ? score : text.contains(word) ? score + 1 : -1;
            }
            if (score > 0) {
                final long found = score;
                results.add(new IScoredResult() {
                    public URIReference getResult() {
                        return artifact.getId();
                    }

                    public long getScore() {
                        return found;
                    }

                    /** The hit as a client reads it: the artifact's reference and the score. */
                    public String toString() {
                        return artifact.getId() + " " + found; //$NON-NLS-1$
                    }
                });
            }
        }
        return results.toArray(new IScoredResult[results.size()]);
    }
}
