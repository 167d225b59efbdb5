/*
 * Defines the wire shape of a community risk assessment as an interface of Helper. It holds an id,
 * five vote tallies from very high to very low, the caller's own ranking, the overall risk level
 * and a list of comments. Each scalar property has get, set, unset and isSet accessors, which keep
 * "never set" apart from any value. All values are strings.
 */
package com.ibm.rqm.risk.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.workitem.common.internal.web.rest.dto.CommentDTO;

import java.util.List;

/**
 * CommunityRiskAssessment DTO
 *
 */
public interface CommunityRiskAssessmentDTO extends Helper {
    public String getId();

    public void setId(String id);

    public void unsetId();

    public boolean isSetId();

    /**
     * The tallies are strings rather than numbers, so consumers must parse them before doing any
     * arithmetic.
     */
    public String getVeryHighAmount();

    public void setVeryHighAmount(String veryHighAmount);

    public void unsetVeryHighAmount();

    public boolean isSetVeryHighAmount();

    public String getHighAmount();

    public void setHighAmount(String highAmount);

    public void unsetHighAmount();

    public boolean isSetHighAmount();

    public String getNeutralAmount();

    public void setNeutralAmount(String neutralAmount);

    public void unsetNeutralAmount();

    public boolean isSetNeutralAmount();

    public String getLowAmount();

    public void setLowAmount(String lowAmount);

    public void unsetLowAmount();

    public boolean isSetLowAmount();

    public String getVeryLowAmount();

    public void setVeryLowAmount(String veryLowAmount);

    public void unsetVeryLowAmount();

    public boolean isSetVeryLowAmount();

    public String getMyRanking();

    public void setMyRanking(String myRanking);

    public void unsetMyRanking();

    public boolean isSetMyRanking();

    public String getRiskLevel();

    public void setRiskLevel(String riskLevel);

    public void unsetRiskLevel();

    public boolean isSetRiskLevel();

    /**
     * The list has no setter, so callers change comments by working on the returned list;
     * unsetComments and isSetComments still track whether it was set.
     */
    public List<CommentDTO> getComments();

    public void unsetComments();

    public boolean isSetComments();
}
