// Stand-in for the team-server platform's CommentImpl: a comment of a work item (a helper kept inside it).
package com.ibm.team.workitem.common.internal.model.impl;

import com.ibm.team.workitem.common.internal.model.Comment;
import com.ibm.team.foundation.common.text.XMLString;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import com.ibm.team.workitem.common.internal.model.ModelPackage;
import com.ibm.team.workitem.common.model.IComment;
import java.sql.Timestamp;
import org.eclipse.emf.ecore.EClass;

public class CommentImpl extends HelperImpl implements Comment {

    protected CommentImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ModelPackage.eINSTANCE.getComment();
    }

    public IContributorHandle getCreator() {
        return (IContributorHandle) featureValue(CREATOR_PROPERTY);
    }

    public Timestamp getCreationDate() {
        return (Timestamp) featureValue(CREATION_DATE_PROPERTY);
    }

    public XMLString getHTMLContent() {
        String content = (String) featureValue(CONTENT_PROPERTY);
        return XMLString.createFromXMLText(content == null ? "" : content); //$NON-NLS-1$
    }

    /** Sets what a comment is made with. */
    public void initialize(IContributorHandle creator, XMLString content) {
        setFeatureValue(CREATOR_PROPERTY, creator);
        setFeatureValue(CONTENT_PROPERTY, content.getXMLText());
        setFeatureValue(CREATION_DATE_PROPERTY, new Timestamp(System.currentTimeMillis()));
    }

    public void setCreationDate(Timestamp date) {
        setFeatureValue(CREATION_DATE_PROPERTY, date);
    }
}
