/*
 * Builds a full-text search artifact for one keyword: the constructor loads the keyword's complete
 * state and copies its id, name, people, text and section content into the fields inherited from
 * AbstractInformationArtifact. The indexing participant and the re-indexer in this package each
 * create one per keyword and pass it to the search index. All fields are set once, in the
 * constructor, through loadFields.
 */
package com.ibm.rqm.keyword.service.internal.query;

import com.ibm.rqm.keyword.common.IKeyword;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.process.deployment.AbstractInformationArtifact;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.io.StringReader;

public class KeywordArtifact extends AbstractInformationArtifact {

    protected static final String BUNDLE_ID = "com.ibm.rqm.keyword.service"; //$NON-NLS-1$

    /**
     * Failures while loading the full state or reading section content are logged with an empty
     * message and swallowed, so the object is still built, holding only the fields set before the
     * failure.
     */
    public KeywordArtifact(IKeyword keyword, IRepositoryItemService itemService, IContentService contentService) {
        super(keyword, itemService, contentService);
        try {
            // loadFields reads from the value ensureFullState returns, not from the argument.
            final IKeyword fullState = (IKeyword) ensureFullState(keyword);
            loadFields(fullState);
        } catch (TeamRepositoryException e) {
            LogFactory.getLog(BUNDLE_ID).error("", e); //$NON-NLS-1$
        } catch (IOException e) {
            LogFactory.getLog(BUNDLE_ID).error("", e); //$NON-NLS-1$
        }
    }

    /**
     * No owner is indexed for keywords.
     * 
     * @see com.ibm.team.fulltext.common.model.IInformationArtifact#getOwner()
     */
    @Override
    public UUID getOwner() {
        return null;
    }
    
    private void loadFields(IKeyword keyword) throws IOException, TeamRepositoryException {

        int keywordId = keyword.getId();
        String keywordName = createURIName(keyword.getId(), keyword.getName());
        // A missing description becomes the empty string here, so the id and name text get nothing
        // from it.
        String keywordDesc = keyword.getDescription() == null ? "" : keyword.getDescription(); //$NON-NLS-1$
        setId(keywordName, keywordDesc, keyword);
        // The searchable name joins the numeric id, the URI name, the description and the tags'
        // string form, separated by single spaces.
        setName(new StringBuilder().append(keywordId).append(" ") //$NON-NLS-1$
                .append(keywordName).append(" ") //$NON-NLS-1$
                .append(keywordDesc).append(" ") //$NON-NLS-1$
                .append(keyword.getTags()).toString());

        StringBuilder buffer = new StringBuilder();
        buffer.append(keyword.getOriginator()).append(" "); //$NON-NLS-1$
        buffer.append(keyword.getOwner()).append(" "); //$NON-NLS-1$
        setMeta(buffer.toString());

        buffer = new StringBuilder();
        buffer.append(keyword.getExternalId() + " "); //$NON-NLS-1$
        buffer.append(keyword.getTags() + " "); //$NON-NLS-1$
        buffer.append(keyword.getDescription() + " "); //$NON-NLS-1$
        
        // strips HTML tags from the section content
        String regex = "\\<.*?>"; //$NON-NLS-1$
        
        for (Object obj: keyword.getSections()) {
            ISection section = (ISection) obj;
            IContent textContent = section.getContent();
            // Sections without content are skipped, and each included section ends with a newline
            // so separate sections don't run together.
            if (textContent != null) {
                String indexableString = toIndexableString(getContentService(), section.getContent()) + "\n"; //$NON-NLS-1$
                // The non-greedy pattern removes each tag on its own: "<p>Hi <b>there</b></p>"
                // becomes "Hi there"; a greedy pattern would remove everything from the first < to
                // the last >.
                indexableString = indexableString.replaceAll(regex, ""); //$NON-NLS-1$
                buffer.append(indexableString);
            }
        }
        setContent(new StringReader(buffer.toString()));
        setContext(keyword.getProjectArea().getItemId());
        // Keywords with no modified date are stamped -1.
        setModified(keyword.modified() != null ? keyword.modified().getTime() : -1);
    }
}
