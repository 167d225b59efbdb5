// Stand-in for the team-server platform's ContentImpl: EMF class of content (blob) references.
package com.ibm.team.repository.common.model.impl;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.utils.HashCode;
import com.ibm.team.repository.common.model.Content;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EClass;

public class ContentImpl extends HelperImpl implements Content {

    protected ContentImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RepositoryPackage.eINSTANCE.getContent();
    }

    public UUID getContentId() {
        return (UUID) featureValue("contentId"); //$NON-NLS-1$
    }

    public void setContentId(UUID value) {
        setFeatureValue("contentId", value); //$NON-NLS-1$
    }

    public String getContentType() {
        return (String) featureValue("contentType"); //$NON-NLS-1$
    }

    public void setContentType(String value) {
        setFeatureValue("contentType", value); //$NON-NLS-1$
    }

    public String getCharacterEncoding() {
        return (String) featureValue("characterEncoding"); //$NON-NLS-1$
    }

    public void setCharacterEncoding(String value) {
        setFeatureValue("characterEncoding", value); //$NON-NLS-1$
    }

    public long getRawLength() {
        Long value = (Long) featureValue("rawLength"); //$NON-NLS-1$
        return value == null ? 0L : value.longValue();
    }

    public void setRawLength(long value) {
        setFeatureValue("rawLength", Long.valueOf(value)); //$NON-NLS-1$
    }

    public long getEstimatedConvertedLength() {
        return getRawLength();
    }

    public int getLineDelimiter() {
        Integer value = (Integer) featureValue("lineDelimiter"); //$NON-NLS-1$
        return value == null ? LINE_DELIMITER_NONE : value.intValue();
    }

    public void setLineDelimiter(int value) {
        setFeatureValue("lineDelimiter", Integer.valueOf(value)); //$NON-NLS-1$
    }

    public HashCode getRawHashCode() {
        String value = (String) featureValue("rawHashCode"); //$NON-NLS-1$
        return value == null ? null : new HashCode(value);
    }

    public void setRawHashCode(String value) {
        setFeatureValue("rawHashCode", value); //$NON-NLS-1$
    }

    public UUID getDeltaPredecessor() {
        return null;
    }
}
